// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads): no ad service runs here.
package com.google.android.gms.ads;

/** An ad request; callers set nothing on it. */
public final class AdRequest {

    private AdRequest() {
    }

    /**
     * No setters, unlike the SDK's AdRequest.Builder.
     */
    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
