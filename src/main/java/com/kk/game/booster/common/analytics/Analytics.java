/*
 * A single tracker shared by the whole process. Every method only formats its arguments into one
 * Log.i line, so nothing is sent, batched or stored. Tokens and values appear in the log exactly
 * as given.
 */
package com.kk.game.booster.common.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * The app's event tracker. The analytics service itself can't be had, so every event, property
 * and revenue report goes to the log under the tag "Analytics".
 */
public class Analytics {
    private static final String TAG = "Analytics";
    private static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    /**
     * The context is unused; any context, even null, returns the same instance.
     */
    public static Analytics getInstance(Context context) {
        return INSTANCE;
    }

    /** An event with a parameter and its value, e.g. ("Game页", "点击", "App图标"). */
    public void trackAdEvent(String event, String param, String value) {
        Log.i(TAG, "event " + event + ": " + param + " = " + value);
    }

    /** A named event that carries a tracker token. */
    public void trackTokenEvent(String event, String token) {
        Log.i(TAG, "event " + event + " [token " + token + "]");
    }

    /** An event given by its name alone. */
    public void trackEvent(String event) {
        Log.i(TAG, "event " + event);
    }

    /** An event given by its tracker token alone. */
    public void trackToken(String token) {
        Log.i(TAG, "token " + token);
    }

    public void trackRevenue(String event, String revenue, String placement) {
        Log.i(TAG, "revenue " + event + ": " + revenue + " at " + placement);
    }

    public void setUserProperty(String name, String value) {
        Log.i(TAG, "user property " + name + " = " + value);
    }

    public void logEventWithParams(String event, Bundle params) {
        StringBuilder sb = new StringBuilder("event ").append(event).append(':');
        // A null bundle logs the event name alone, ending in the colon.
        if (params != null) {
            for (String key : params.keySet()) {
                // Values go through string concatenation, so a null prints as "null"; keys appear
                // in the Bundle's keySet order.
                sb.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        Log.i(TAG, sb.toString());
    }
}
