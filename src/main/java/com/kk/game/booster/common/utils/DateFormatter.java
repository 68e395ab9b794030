/*
 * Formats durations and dates as text for display.
 */
package com.kk.game.booster.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DateFormatter {
    private DateFormatter() {
    }

    /** A duration as "HH:mm:ss"; hours go on past 24, e.g. 90061000 gives "25:01:01". */
    public static String formatMillis(long millis) {
        // Negative input shows as 00:00:00, and leftover milliseconds are dropped, so 1999 gives
        // 00:00:01.
        long seconds = Math.max(0L, millis) / 1000L;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L);
    }

    /** The local calendar date of a time, "yyyy-MM-dd". */
    public static String formatDate(long millis) {
        // Creates a new formatter on each call because SimpleDateFormat keeps mutable state; it
        // uses the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    /** Whole days (24 h) passed since the given time; 0 on its first day. */
    public static int daysSince(long millis) {
        // A time in the future counts as 0, and 47 hours give 1.
        return (int) TimeUnit.MILLISECONDS.toDays(Math.max(0L, System.currentTimeMillis() - millis));
    }
}
