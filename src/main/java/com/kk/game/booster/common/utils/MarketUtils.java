/*
 * Opens an app's store listing, trying the store app's market link first and then the web listing.
 */
package com.kk.game.booster.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public final class MarketUtils {
    private MarketUtils() {
    }

    /** Opens the package's store page: the store app, else its web page in a browser. */
    public static void openMarket(Context context, String pkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reuses the same intent and keeps its flags; only the data is swapped.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e2) {
                // When nothing can handle either link, the call ends quietly after logging.
                Log.w("MarketUtils", "nothing can open the store page of " + pkg);
            }
        }
    }
}
