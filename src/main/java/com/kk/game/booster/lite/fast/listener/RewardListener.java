/*
 * A base class for rewarded ad listeners; a subclass overrides only the events it handles, and no
 * default calls another.
 */
package com.kk.game.booster.lite.fast.listener;

/**
 * Rewarded ad events from AdManager. onRewarded comes before onClosed. Every method is a no-op.
 */
public class RewardListener {
    public void onLoaded() {
    }

    public void onLoadFailed() {
    }

    public void onShowStart() {
    }

    public void onShown() {
    }

    public void onShowFailed() {
    }

    public void onRewarded() {
    }

    public void onClosed() {
    }
}
