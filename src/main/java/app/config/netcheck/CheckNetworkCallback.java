/*
 * Adapts a Kotlin single-argument function to CheckNetworkActivity: each invoke casts its argument
 * to Integer, passes it to onTestCallback and returns null.
 */
package app.config.netcheck;

import com.kk.game.booster.lite.fast.activity.CheckNetworkActivity;

import kotlin.jvm.functions.Function1;

public final class CheckNetworkCallback implements Function1 {
    public CheckNetworkCallback(CheckNetworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        this.activity.onTestCallback((Integer) value);
        return null;
    }

    public final CheckNetworkActivity activity;
}
