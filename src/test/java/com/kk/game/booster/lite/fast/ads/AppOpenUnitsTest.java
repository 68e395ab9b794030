/*
 * Runs a full ads-mode session against a LocalServer: splash, main screen, tap connect, then a
 * wait for Connected. It then reloads the open ads, starts the splash again as a hot start and
 * expects the listener to hear exactly one dismissal, meaning the hot splash showed one loaded
 * open ad and closed it.
 */
package com.kk.game.booster.lite.fast.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.github.shadowsocks.bg.BaseService;
import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.LocalServer;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.activity.SplashActivity;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVpnService;

import java.util.concurrent.atomic.AtomicInteger;

import app.ads.AppOpenManager;

@RunWith(RobolectricTestRunner.class)
public class AppOpenUnitsTest {
    @Test
    public void connectedInAdsModeTheHotSplashShowsOneOfTheLoadedOpenAds() throws Exception {
        AdsModeStartTest.adsInstall();
        try (LocalServer server = new LocalServer(0)) {
            // The network check URL is set through a system property so the connect step's check
            // reaches this local server.
            System.setProperty("booster.network.check.url", server.url());
            ShadowVpnService.setPrepareResult(null);
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            Host.idle(1000);
            splash.get().findViewById(R.id.btn_start).performClick();
            Host.idle(6000);
            ActivityController<MainActivity> main = Host.startNext(MainActivity.class);
            main.get().findViewById(R.id.ib_tap_connect).performClick();
            // Fifteen seconds of looper time are allowed for the connection to reach Connected.
            Host.idle(15000);
            assertEquals(BaseService.State.Connected, VpnState.getState());

            AtomicInteger dismissed = new AtomicInteger();
            AppOpenManager.getInstance().setListener(dismissed::incrementAndGet);
            // Clearing first makes the next load the only source of the ad the hot start may show.
            AppOpenManager.getInstance().clearLoadedAds();
            AppOpenManager.getInstance().loadAd();
            Host.idle(1000);
            assertTrue(AppOpenManager.getInstance().isAdAvailable());
            // The extra_is_hot_start flag marks this splash as a return to a running app rather
            // than a first launch.
            Intent hot = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("extra_is_hot_start", true);
            Robolectric.buildActivity(SplashActivity.class, hot).setup();
            Host.idle(1000);
            // Exactly one dismissal: one ad shown and closed, not none and not two.
            assertEquals(1, dismissed.get());
        }
    }
}
