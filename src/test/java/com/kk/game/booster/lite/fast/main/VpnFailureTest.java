/*
 * Checks retrying after failed network checks. The check URL points at a port with no listener, so
 * every check after connecting fails. Each failure stops the VPN, shows a ConfirmDialog and
 * appends the server's host to a comma-joined list in VpnPrefs. Tapping the dialog's positive row
 * reconnects to a host not yet in that list. Two rounds run, then the third connection is checked
 * for a fresh host.
 */
package com.kk.game.booster.lite.fast.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import java.util.ArrayList;
import java.util.List;

import app.dialog.ConfirmDialog;
import app.storage.VpnPrefs;

@RunWith(RobolectricTestRunner.class)
public class VpnFailureTest {
    @Test
    public void eachFailedCheckMarksItsHostAndTryAgainTakesAServerNotYetFailed() throws Exception {
        // Binding a ServerSocket to port 0 gets a free port from the system. The socket is closed
        // before the check, so nothing listens on that port.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("booster.network.check.url", "http://127.0.0.1:" + closedPort + "/");
        // A null prepare result tells Robolectric that VPN permission is already granted, so the
        // connect tap goes straight to connecting.
        ShadowVpnService.setPrepareResult(null);
        // No ad arrives during a check: the third ad click of the day ends the ads.
        for (int click = 0; click < 3; click++) {
            VpnPrefs.incrementAdClickCount();
        }
        MainActivity main = Host.launchMain().get();
        main.findViewById(R.id.ib_tap_connect).performClick();
        List<String> failed = new ArrayList<>();
        for (int attempt = 0; attempt < 2; attempt++) {
            Host.idle(1500);
            assertEquals(BaseService.State.Connected, VpnState.getState());
            assertFalse(failed.contains(VpnState.getProfile().getHost()));
            failed.add(VpnState.getProfile().getHost());
            // The failing check has up to 8000 ms to raise the dialog.
            assertTrue(Host.await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog
                    && ShadowDialog.getLatestDialog().isShowing(), 8000));
            assertEquals(BaseService.State.Stopped, VpnState.getState());
            // The stored value lists the failed hosts in order, joined by commas: "h1" after the
            // first round and "h1,h2" after the second.
            assertEquals(String.join(",", failed), VpnPrefs.getConnectErrorHost(main));
            ShadowDialog.getLatestDialog().findViewById(R.id.rl_positive).performClick();
        }
        // After the second retry tap, one more connection settles, and its host must differ from
        // both failed ones.
        Host.idle(1500);
        assertEquals(BaseService.State.Connected, VpnState.getState());
        assertFalse(failed.contains(VpnState.getProfile().getHost()));
    }
}
