/*
 * Holds one key name and three integer modes: off is 0, on is 1 and auto is 2.
 */
package app.notify;

public class NotifyConstants {
    public static final String NOTIFY_KEY = "notify_key";
    public static final int MODE_OFF = 0;
    public static final int MODE_ON = 1;
    public static final int MODE_AUTO = 2;
}
