/*
 * Drives the game booster screen end to end against a local server. An app is registered with a
 * known icon, and its booster screen is opened. The test checks that the title and icon appear,
 * that the VPN is still Idle after 900 ms, and that it is Connected on profile A1 by 2100 ms. Once
 * a positive ping exists, the delay label must show it, and a dispatched traffic report must
 * appear as per-second speeds. Tapping back must finish the activity.
 */
package com.kk.game.booster.lite.fast.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.text.format.Formatter;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.mvvm.VpnStateVM;
import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.LocalServer;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.GameBoosterActivity;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class BoostTest {
    @Test
    public void anInstalledAppIsShownBoostedWithItsDelayAndSpeedsAndBackLeaves() throws Exception {
        try (LocalServer server = new LocalServer(0)) {
            // Points the network check at the local server, so the connect flow never reaches
            // outside the test.
            System.setProperty("booster.network.check.url", server.url());
            // A null prepare result makes VpnService.prepare() report consent as already given, so
            // no consent screen interrupts the connect.
            ShadowVpnService.setPrepareResult(null);
            Apps.saveServers(server.url());
            // assertSame below compares by identity, so this exact drawable instance must reach
            // the ImageView.
            ColorDrawable icon = new ColorDrawable(0xff3366cc);
            Apps.install("org.example.racer", "Racer", icon);

            GameBoosterActivity booster = Apps.openBooster("org.example.racer", false).get();
            assertEquals("Racer", text(booster, R.id.tv_title));
            assertSame(icon, ((ImageView) booster.findViewById(R.id.iv_icon)).getDrawable());
            // The idle times add up: at 900 ms the state must still be Idle, and at 900 + 1200 =
            // 2100 ms it must be Connected.
            Host.idle(900);
            assertEquals(BaseService.State.Idle, VpnState.getState());

            Host.idle(1200);
            assertEquals(BaseService.State.Connected, VpnState.getState());
            assertEquals("A1", VpnState.getProfile().getName());
            assertTrue(Host.await(() -> VpnState.getPing() > 0, 5000));
            // The ping can be positive before the label is refreshed, so the screen gets extra
            // time before its text is compared.
            Host.idle(4000);
            assertEquals(String.valueOf(VpnState.getPing()), text(booster, R.id.tv_delay_time));

            // The report carries 2048 bytes up and 8192 down. The expected texts use the platform
            // Formatter with the activity as context, so units and locale match what the screen
            // shows.
            VpnStateVM.dispatchTrafficUpdated(0L, new TrafficStats(2048, 8192));
            assertEquals(Formatter.formatFileSize(booster, 2048) + "/s", text(booster, R.id.tv_up_speed));
            assertEquals(Formatter.formatFileSize(booster, 8192) + "/s", text(booster, R.id.tv_down_speed));

            booster.findViewById(R.id.ib_back).performClick();
            assertTrue(booster.isFinishing());
        }
    }

    /**
     * Assumes the view with this id is a TextView; a cast failure or a missing id fails the test.
     */
    private static String text(GameBoosterActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
