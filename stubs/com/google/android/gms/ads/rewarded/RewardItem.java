// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads): no ad service runs here.
package com.google.android.gms.ads.rewarded;

/** The reward a rewarded ad grants; callers read nothing from it. */
public interface RewardItem {
}
