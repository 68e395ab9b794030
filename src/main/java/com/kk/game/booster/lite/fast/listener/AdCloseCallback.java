/*
 * Gives listeners of ad events a base class to extend; its one built-in behaviour is that a failed
 * show falls through to onClosed.
 */
package com.kk.game.booster.lite.fast.listener;

/**
 * Interstitial and app-open events from AdManager. Every method is a no-op, so a caller overrides
 * only the events it needs.
 */
public class AdCloseCallback {
    public void onLoaded() {
    }

    public void onLoadFailed() {
    }

    public void onShown() {
    }

    /**
     * Called when no ad can be shown: ads are not allowed, none is cached, or showing failed. The
     * flow that waits for the ad's close goes on as if it had closed.
     */
    public void onShowFailed() {
        // An override that does not call super loses this call to onClosed.
        onClosed();
    }

    public void onClicked() {
    }

    public void onClosed() {
    }
}
