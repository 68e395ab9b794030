// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads): no ad service runs here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

/**
 * A banner: a plain view of the set ad size that makes no network request. loadAd answers its
 * listener on the main looper, loaded for a non-empty unit id and failed for an empty one.
 */
public class AdView extends View {

    /**
     * Extends View, not ViewGroup as the SDK's AdView does.
     */
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    /**
     * A second set is allowed here, while the SDK throws IllegalStateException.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** No ad service pays here, so no paid event is ever reported. */
    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
    }

    public void loadAd(AdRequest adRequest) {
        String unitId = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || adListener == null) {
                return;
            }
            if (TextUtils.isEmpty(unitId)) {
                adListener.onAdFailedToLoad(new LoadAdError("The ad unit id is empty"));
            } else {
                adListener.onAdLoaded();
            }
        });
    }

    /** After this, a pending load no longer answers. */
    public void destroy() {
        destroyed = true;
        adListener = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(
                resolveSize(Math.round(adSize.widthDp * density), widthMeasureSpec),
                resolveSize(Math.round(adSize.heightDp * density), heightMeasureSpec));
    }
}
