/*
 * Opens another installed app by package name, falling back to its store page through MarketUtils.
 */
package booster.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.kk.game.booster.common.utils.MarketUtils;

public final class IntentUtils {
    private IntentUtils() {
    }

    /** Starts the package's launcher screen; a package without one (or not installed) opens its store page. */
    public static void openPackage(Context context, String pkg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) {
            MarketUtils.openMarket(context, pkg);
            return;
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity needs a new task, or
            // startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
