package com.kk.game.booster.lite.fast.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.github.shadowsocks.bg.BaseService;
import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

import java.net.ServerSocket;

import app.dialog.ConfirmDialog;
import app.storage.VpnPrefs;

@RunWith(RobolectricTestRunner.class)
public class VpnFailureTest {
    @Test
    public void aFailedCheckMarksTheHostAndTryAgainTakesTheNextServer() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("booster.network.check.url", "http://127.0.0.1:" + closedPort + "/");
        ShadowVpnService.setPrepareResult(null);
        MainActivity main = Host.launchMain().get();
        main.findViewById(R.id.ib_tap_connect).performClick();
        Host.idle(2500);
        String failedHost = VpnState.getProfile().getHost();
        assertTrue(Host.await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog, 5000));

        assertEquals(BaseService.State.Stopped, VpnState.getState());
        assertEquals(failedHost, VpnPrefs.getConnectErrorHost(main));
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error instanceof ConfirmDialog && error.isShowing());

        error.findViewById(R.id.rl_positive).performClick();
        Host.idle(1000);
        assertEquals(BaseService.State.Connected, VpnState.getState());
        assertNotEquals(failedHost, VpnState.getProfile().getHost());
    }
}
