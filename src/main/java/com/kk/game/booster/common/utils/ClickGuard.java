/*
 * A process-wide tap throttle shared by every caller.
 */
package com.kk.game.booster.common.utils;

import android.os.SystemClock;

/** Drops repeated taps: a click within MIN_INTERVAL_MS of the last accepted one is "fast". */
public final class ClickGuard {
    private static final long MIN_INTERVAL_MS = 500L;
    /**
     * Starting one interval back lets the very first click pass, even when the clock still reads
     * near zero.
     */
    private static long lastClick = -MIN_INTERVAL_MS;

    private ClickGuard() {
    }

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL_MS) {
            return true;
        }
        // Rejected taps don't move the window.
        lastClick = now;
        return false;
    }
}
