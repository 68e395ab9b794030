/*
 * Holds one Handler bound to the main looper for the whole process, so callers can post to the
 * main thread without creating their own.
 */
package common.thread;

import android.os.Handler;
import android.os.Looper;

/** The shared Handler of the main looper, for posting (delayed) work to the main thread. */
public final class MainThreadBus {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadBus() {
    }

    public static Handler getHandler() {
        return HANDLER;
    }
}
