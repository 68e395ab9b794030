// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads): no ad service runs here.
package com.google.android.gms.ads.nativead;

/** Options of a native load; callers set none. */
public final class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static final class Builder {

        /**
         * The SDK's Builder also has option setters; this one has none.
         */
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
