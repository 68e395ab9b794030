// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads): no ad service runs here.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * A native ad of plain texts: headline, body and call to action. It has no icon and no media, so
 * getIcon() and getMediaContent() answer null. After destroy() every text answers null.
 */
public final class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** An image asset of a native ad. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    private String headline;
    private String body;
    private String callToAction;

    public NativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /**
     * The SDK answers the ad's icon when it has one, so callers there still meet null for
     * icon-less ads.
     */
    public Image getIcon() {
        return null;
    }

    public MediaContent getMediaContent() {
        return null;
    }

    /** No ad service pays here, so no paid event is ever reported. */
    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
    }

    public void destroy() {
        headline = null;
        body = null;
        callToAction = null;
    }
}
