package com.kk.game.booster.lite.fast.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.listener.RewardListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.AdManager;
import app.storage.VpnPrefs;

@RunWith(RobolectricTestRunner.class)
public class AdGatesTest {
    @Test
    public void threeClicksInADayEndTheAds() {
        VpnPrefs.saveInstallDate();
        VpnPrefs.incrementAdClickCount();
        VpnPrefs.incrementAdClickCount();
        assertTrue(AdManager.shouldShowAds());
        VpnPrefs.incrementAdClickCount();
        assertFalse(AdManager.shouldShowAds());
    }

    @Test
    public void fiveDaysAfterInstallTheAdsEnd() {
        long day = 24 * 60 * 60 * 1000L;
        installedAgo(4 * day + 60 * 60 * 1000L);
        assertTrue(AdManager.shouldShowAds());
        installedAgo(5 * day);
        assertFalse(AdManager.shouldShowAds());
    }

    @Test
    public void theAdLimitConfigStopsInterstitialsAndRewardsNeedAConnection() {
        AdsModeStartTest.adsInstall();
        AtomicBoolean failed = new AtomicBoolean();
        AdManager.getInstance().setRewardListener(new RewardListener() {
            @Override
            public void onLoadFailed() {
                failed.set(true);
            }
        });
        AdManager.getInstance().loadRewardedAd();
        assertTrue("a reward loaded while not connected", failed.get());

        AdManager.getInstance().isInterstitialReady(null);
        Host.idle(1000);
        assertTrue(AdManager.getInstance().isInterstitialReady(null));
        AdManager.getInstance().updateConfig("{\"l\":1,\"ad_limit\":true}");
        assertFalse(AdManager.getInstance().isInterstitialReady(null));
    }

    private static void installedAgo(long millis) {
        RuntimeEnvironment.getApplication().getSharedPreferences(VpnPrefs.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putLong(VpnPrefs.KEY_INSTALL_DATE, System.currentTimeMillis() - millis).commit();
    }
}
