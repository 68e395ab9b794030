// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads): no ad service runs here.
package com.google.android.gms.ads;

/** Events of a banner or a native load; every method does nothing unless overridden. */
public abstract class AdListener {

    /**
     * Lacks onAdOpened and onAdClosed, which the SDK's listener has.
     */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
