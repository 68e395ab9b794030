/*
 * Answers whether a network is up and, from a background lookup, which country the public address
 * is in. Callers never block: lookup returns whatever answer is stored and, when there is none,
 * starts a fetch on TaskScheduler, so early calls see null or false. A fetched GeoInfo is kept for
 * the life of the process. A failed fetch leaves the answer null, so the next call tries again.
 */
package com.kk.game.booster.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.gamebooster.common.model.GeoInfo;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Network state and the device's public address. The address comes from a geo lookup server whose
 * URL the system property {@value #URL_PROPERTY} gives; it answers JSON such as
 * {"ip": ADDRESS, "country": ISO_CODE}. Without the property no lookup is made.
 */
public final class GeoHelper {
    public static final String URL_PROPERTY = "booster.geo.url";
    private static final String TAG = "GeoHelper";
    /** The country that RegionLimitUtils.checkRestricted refuses. */
    private static final String RESTRICTED_COUNTRY = "CN";

    /**
     * Written by the background fetch and read on any thread; volatile makes the stored answer
     * visible to readers at once.
     */
    private static volatile GeoInfo geoInfo;
    /**
     * True while a fetch is in flight, so concurrent calls start at most one.
     */
    private static final AtomicBoolean lookingUp = new AtomicBoolean();

    private GeoHelper() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True when the lookup placed the public address in the restricted country. */
    public static boolean isGeoRestricted() {
        GeoInfo info = lookup();
        // The country code is upper-cased first, so a lower-case code matches too.
        return info != null && info.getCountry() != null
                && RESTRICTED_COUNTRY.equals(info.getCountry().toUpperCase(Locale.US));
    }

    /** The lookup's last answer; null until one has arrived (the first call starts it). */
    public static GeoInfo getGeoInfo(Context context) {
        return lookup();
    }

    /** Returns the known answer and, while there is none, starts a lookup off the main thread. */
    private static GeoInfo lookup() {
        GeoInfo info = geoInfo;
        String url = System.getProperty(URL_PROPERTY);
        // The property is read on every call, so setting it later still enables lookups.
        if (info == null && !TextUtils.isEmpty(url) && lookingUp.compareAndSet(false, true)) {
            TaskScheduler.getInstance().when(() -> {
                try {
                    geoInfo = fetch(url);
                } finally {
                    // Cleared in finally so that a later call can try again.
                    lookingUp.set(false);
                }
            });
        }
        return info;
    }

    private static GeoInfo fetch(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // getInputStream throws for an HTTP error status, which lands in the catch and yields
            // null.
            try (Reader reader = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, GeoInfo.class);
            }
        } catch (Exception e) {
            Log.w(TAG, "geo lookup failed: " + e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
