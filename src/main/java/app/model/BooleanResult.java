/*
 * Holds one success flag, which is set through the constructor and read back with getSuccess.
 */
package app.model;

public class BooleanResult {
    private boolean success;

    public BooleanResult(boolean success) {
        this.success = success;
    }

    public boolean getSuccess() {
        return success;
    }
}
