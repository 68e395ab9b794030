// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads): no ad service runs here.
package com.google.android.gms.ads;

/** The media (image or video) of a native ad; callers read nothing from it. */
public interface MediaContent {
}
