package app.config.netcheck;

import com.kk.game.booster.lite.fast.activity.CheckNetworkActivity;

import f.m2.v.l_2;

public final class CheckNetworkCallback implements l_2 {
    public CheckNetworkCallback(CheckNetworkActivity activity) {
        this.activity = activity;
    }

    /**
     * This casts the argument to Integer, so any other type throws ClassCastException. It always
     * returns null.
     */
    @Override
    public final Object invoke(Object value) {
        this.activity.onTestCallback((Integer) value);
        return null;
    }

    public final CheckNetworkActivity activity;
}
