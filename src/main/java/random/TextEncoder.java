/*
 * A static-only holder whose one method returns the same string object it receives, null included.
 */
package random;

/** Passes its input on unchanged: the code's hidden key is not decoded (AesCrypto). */
public final class TextEncoder {
    private TextEncoder() {
    }

    public static String encode(String text) {
        return text;
    }
}
