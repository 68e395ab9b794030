/*
 * Covers how the install referrer decides the app's mode. The first case shows that a referrer
 * arriving while the splash is up switches the singleton helper into ads mode and makes an
 * interstitial ready. The second maps cached utm_source values to ads, organic or neither, using a
 * fresh helper per value. The third binds the referrer service first with no store installed,
 * expecting one error, then with a registered Play Store package answering a referrer string,
 * expecting its utm_source to be parsed.
 */
package com.kk.game.booster.lite.fast.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.activity.SplashActivity;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import app.ads.AdManager;
import referrer.InstallReferrerHelper;
import referrer.ReferrerPrefs;

@RunWith(RobolectricTestRunner.class)
public class ReferrerTest {
    @Test
    public void aReferrerThatArrivesDuringTheSplashPreloadsAdsInAdsMode() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Host.idle(1000);
        // Before any referrer arrives the helper is not in ads mode and no interstitial is ready.
        assertFalse(InstallReferrerHelper.getInstance().isAds());
        assertFalse(AdManager.getInstance().isInterstitialReady(null));

        ReferrerPrefs.saveUtmSource(app, "google");
        // Calling init again on the singleton plays the referrer's late arrival; one second later
        // ads mode must hold and an interstitial must have loaded.
        InstallReferrerHelper.getInstance().init(app);
        Host.idle(1000);
        assertTrue(InstallReferrerHelper.getInstance().isAds());
        assertTrue(AdManager.getInstance().isInterstitialReady(null));
    }

    @Test
    public void theCachedUtmSourceDecidesTheMode() {
        Application app = RuntimeEnvironment.getApplication();
        // Each value must put a fresh helper in ads mode; the assert message names the source that
        // failed.
        String[] ads = {"google", "facebook_campaign", "mtg-offer", "tiktok_ads", "Unattributed"};
        for (String source : ads) {
            assertTrue(source, modeOf(app, source).isAds());
        }
        // google-play must count as organic even though it begins like an ads source, and Organic
        // must match despite its capital letter.
        String[] organic = {"google-play", "direct", "Organic"};
        for (String source : organic) {
            InstallReferrerHelper helper = modeOf(app, source);
            assertTrue(source, helper.isOrganic());
            assertFalse(source, helper.isAds());
        }
        // An unknown, percent-encoded value must set neither mode.
        InstallReferrerHelper helper = modeOf(app, "(not%20set)");
        assertFalse(helper.isAds() || helper.isOrganic());
    }

    /**
     * Uses a new helper, not the singleton, so no earlier value's mode carries over; the source is
     * saved before init so init reads it.
     */
    private static InstallReferrerHelper modeOf(Application app, String utmSource) {
        ReferrerPrefs.saveUtmSource(app, utmSource);
        InstallReferrerHelper helper = new InstallReferrerHelper();
        helper.init(app);
        return helper;
    }

    @Test
    public void thePlayStoreReferrerGivesTheSourceAndAMissingStoreIsAnError() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicInteger errors = new AtomicInteger();
        InstallReferrerHelper.ReferrerCallback callback = new InstallReferrerHelper.ReferrerCallback() {
            @Override
            public void onReferrerError() {
                errors.incrementAndGet();
            }

            @Override
            public void onReferrerReady() {
            }
        };
        // With no Play Store registered, the helper must report onReferrerError exactly once
        // within 100 ms.
        InstallReferrerHelper noStore = new InstallReferrerHelper();
        noStore.addCallback(callback);
        noStore.init(app);
        Host.idle(100);
        assertEquals(1, errors.get());

        // The store is registered before the second helper's init so its bind finds the service.
        playStoreReferrer(app, "utm_medium=cpc&utm_source=google");
        InstallReferrerHelper helper = new InstallReferrerHelper();
        helper.init(app);
        Host.idle(100);
        // Of the referrer utm_medium=cpc&utm_source=google only the utm_source value is kept, and
        // it must put the helper in ads mode.
        assertEquals("google", helper.getUtmSource());
        assertTrue(helper.isAds());
    }

    /** A Play Store that answers the install referrer service with the given referrer. */
    private static void playStoreReferrer(Application app, String referrer) {
        // Registers the store package, declares the service with the bind action in an intent
        // filter, and routes bindService for that component to an in-process binder.
        ComponentName service = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo store = new PackageInfo();
        store.packageName = service.getPackageName();
        store.versionCode = 80837300;
        store.setLongVersionCode(80837300);
        shadowOf(app.getPackageManager()).installPackage(store);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle answer = new Bundle();
                answer.putString("install_referrer", referrer);
                return answer;
            }
        });
    }
}
