/*
 * Checks when AdManager stops offering ads: a daily click cap, an age-since-install cap, and, for
 * an ads-mode install, the remote config's open unit, its ad_limit flag and the need for a
 * connection before rewarded ads load. The state lives in VpnPrefs and the AdManager singleton, so
 * each case writes what it reads before asserting.
 */
package com.kk.game.booster.lite.fast.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.listener.AdCloseCallback;
import com.kk.game.booster.lite.fast.listener.RewardListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.AdManager;
import app.storage.VpnPrefs;

@RunWith(RobolectricTestRunner.class)
public class AdGatesTest {
    @Test
    public void threeClicksInADayEndTheAds() {
        // The install date is saved as now first, so the age rule cannot end ads and the click
        // count is the only gate.
        VpnPrefs.saveInstallDate();
        VpnPrefs.incrementAdClickCount();
        VpnPrefs.incrementAdClickCount();
        assertTrue(AdManager.shouldShowAds());
        // The third click reaches the cap: two clicks still allow ads, three do not.
        VpnPrefs.incrementAdClickCount();
        assertFalse(AdManager.shouldShowAds());
    }

    @Test
    public void fiveDaysAfterInstallTheAdsEnd() {
        long day = 24 * 60 * 60 * 1000L;
        // One hour past four days (4 × 86,400,000 + 3,600,000 = 349,200,000 ms) still shows ads,
        // while exactly five days (432,000,000 ms) does not, so the cutoff lies between them.
        installedAgo(4 * day + 60 * 60 * 1000L);
        assertTrue(AdManager.shouldShowAds());
        installedAgo(5 * day);
        assertFalse(AdManager.shouldShowAds());
    }

    @Test
    public void theConfigNamesTheOpenUnitItsAdLimitStopsInterstitialsAndRewardsNeedAConnection() {
        AdsModeStartTest.adsInstall();
        AtomicBoolean failed = new AtomicBoolean();
        AdManager.getInstance().setRewardListener(new RewardListener() {
            @Override
            public void onLoadFailed() {
                failed.set(true);
            }
        });
        AdManager.getInstance().loadRewardedAd();
        // No VPN session exists in this test, and the flag is read with no idling, so the rewarded
        // load must report onLoadFailed synchronously.
        assertTrue("a reward loaded while not connected", failed.get());

        // The first call's result is not checked; after it and one second of idling, the
        // interstitial must be ready.
        AdManager.getInstance().isInterstitialReady(null);
        Host.idle(1000);
        assertTrue(AdManager.getInstance().isInterstitialReady(null));
        // Each update carries a higher l value; the open_disconnect key must become the single
        // open ad unit id.
        AdManager.getInstance().updateConfig("{\"l\":1,\"open_disconnect\":\"config-open-unit\"}");
        assertEquals(Collections.singletonList("config-open-unit"), AdManager.getInstance().getOpenAdUnitIds());
        AdManager.getInstance().updateConfig("{\"l\":2,\"ad_limit\":true}");
        // Once ad_limit is true, an interstitial that had loaded no longer counts as ready.
        assertFalse(AdManager.getInstance().isInterstitialReady(null));
        AtomicInteger loaded = new AtomicInteger();
        AtomicInteger loadFailed = new AtomicInteger();
        AdManager.getInstance().loadInterstitials(new AdCloseCallback() {
            @Override
            public void onLoaded() {
                loaded.incrementAndGet();
            }

            @Override
            public void onLoadFailed() {
                loadFailed.incrementAndGet();
            }
        });
        Host.idle(1000);
        // Under the limit the callback must get exactly one failure and no load.
        assertEquals("blocked loads report failure only", 0, loaded.get());
        assertEquals(1, loadFailed.get());
    }

    /**
     * Writes the install date straight into the preferences file, millis before now; commit
     * instead of apply makes the write finish before the next check reads it.
     */
    private static void installedAgo(long millis) {
        RuntimeEnvironment.getApplication().getSharedPreferences(VpnPrefs.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putLong(VpnPrefs.KEY_INSTALL_DATE, System.currentTimeMillis() - millis).commit();
    }
}
