package com.kk.game.booster.lite.fast.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        assertFalse(InstallReferrerHelper.getInstance().isAds());
        assertFalse(AdManager.getInstance().isInterstitialReady(null));

        ReferrerPrefs.saveUtmSource(app, "google");
        InstallReferrerHelper.getInstance().init(app);
        Host.idle(1000);
        assertTrue(InstallReferrerHelper.getInstance().isAds());
        assertTrue(AdManager.getInstance().isInterstitialReady(null));
    }

    @Test
    public void theCachedUtmSourceDecidesTheMode() {
        Application app = RuntimeEnvironment.getApplication();
        String[] ads = {"google", "facebook_campaign", "mtg-offer", "tiktok_ads", "Unattributed"};
        for (String source : ads) {
            assertTrue(source, modeOf(app, source).isAds());
        }
        String[] organic = {"google-play", "direct", "Organic"};
        for (String source : organic) {
            InstallReferrerHelper helper = modeOf(app, source);
            assertTrue(source, helper.isOrganic());
            assertFalse(source, helper.isAds());
        }
        InstallReferrerHelper helper = modeOf(app, "(not%20set)");
        assertFalse(helper.isAds() || helper.isOrganic());
    }

    private static InstallReferrerHelper modeOf(Application app, String utmSource) {
        ReferrerPrefs.saveUtmSource(app, utmSource);
        InstallReferrerHelper helper = new InstallReferrerHelper();
        helper.init(app);
        return helper;
    }
}
