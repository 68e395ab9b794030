// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads): no ad service runs here.
package com.google.android.gms.ads.initialization;

/** The result MobileAds.initialize hands its listener; callers read nothing from it. */
public interface InitializationStatus {
}
