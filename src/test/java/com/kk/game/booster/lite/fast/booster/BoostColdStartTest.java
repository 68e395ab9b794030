/*
 * Opens the booster screen before any server list is saved, then lets the splash start and expects
 * the VPN to reach Connected within five seconds on a server from the list the splash stores. The
 * booster is paused before the splash starts and stopped after it, as when the splash comes to the
 * front on a device.
 */
package com.kk.game.booster.lite.fast.booster;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;

import com.github.shadowsocks.bg.BaseService;
import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.LocalServer;
import com.kk.game.booster.lite.fast.activity.GameBoosterActivity;
import com.kk.game.booster.lite.fast.activity.SplashActivity;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class BoostColdStartTest {
    @Test
    public void aBoosterOpenedBeforeTheServerListIsStoredConnectsOnceTheSplashStoresIt() throws Exception {
        try (LocalServer server = new LocalServer(0)) {
            System.setProperty("booster.network.check.url", server.url());
            ShadowVpnService.setPrepareResult(null);
            Apps.install("org.example.racer", "Racer", new ColorDrawable(0xff3366cc));

            ActivityController<GameBoosterActivity> booster = Apps.openBooster("org.example.racer", true);
            booster.pause();
            Host.startNext(SplashActivity.class);
            booster.stop();
            assertTrue(Host.await(() -> VpnState.getState() == BaseService.State.Connected, 5000));
            assertTrue(VpnState.getProfile().getHost().endsWith(".node.booster.invalid"));
        }
    }
}
