// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads): no ad service runs here.
package com.google.android.gms.ads;

/** Why a load failed. */
public class LoadAdError extends AdError {

    /**
     * No code, domain or response info, unlike the SDK.
     */
    public LoadAdError(String message) {
        super(message);
    }
}
