/*
 * Checks that in ads mode with ad_limit set, so no ad can be shown, the start button still leads
 * from the splash to the main screen. A null prepare result means VPN consent is already granted,
 * so no consent screen interrupts the flow.
 */
package com.kk.game.booster.lite.fast.ads;

import static org.junit.Assert.assertTrue;

import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVpnService;

import app.ads.AdManager;

@RunWith(RobolectricTestRunner.class)
public class AdsModeNoAdTest {
    @Test
    public void withNoAdToShowTheSplashStillOpensTheMainScreen() {
        AdsModeStartTest.adsInstall();
        AdManager.getInstance().updateConfig("{\"l\":1,\"ad_limit\":true}");
        ShadowVpnService.setPrepareResult(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.idle(1000);
        splash.findViewById(R.id.btn_start).performClick();
        // The splash gets 5500 ms of looper time to move on without an ad before the main screen
        // is expected.
        Host.idle(5500);
        Host.startNext(MainActivity.class);
        assertTrue(splash.isFinishing());
    }
}
