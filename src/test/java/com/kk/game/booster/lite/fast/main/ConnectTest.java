/*
 * Checks a tap on the main screen's connect button against a local server. Within 200 ms the
 * connect animation and tips must show. After 4 s the VPN must be Connected with a profile, the
 * button must read stop, the region label must settle on the auto group, and the delay row must
 * show. The remaining-time label must start near one hour, and 10 s later it must be lower while
 * the session stays connected.
 */
package com.kk.game.booster.lite.fast.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.github.shadowsocks.bg.BaseService;
import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.LocalServer;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    /**
     * A new server is made for each test in setUp and closed in tearDown, which JUnit runs even
     * when the test fails.
     */
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer(0);
        System.setProperty("booster.network.check.url", server.url());
        ShadowVpnService.setPrepareResult(null);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void tapConnectsTheAutoGroupAndCountsTheLimitDown() throws Exception {
        MainActivity main = Host.launchMain().get();
        main.findViewById(R.id.ib_tap_connect).performClick();
        Host.idle(200);
        assertTrue(main.findViewById(R.id.anim_connect).isShown());
        assertTrue(main.findViewById(R.id.tv_tips).isShown());

        Host.idle(4000);
        assertEquals(BaseService.State.Connected, VpnState.getState());
        assertNotNull(VpnState.getProfile());
        assertEquals(main.getString(R.string.stop), text(main, R.id.tv_connect_state));
        // The region label can update after the state does, so it is polled for up to 5 s instead
        // of being read once.
        assertTrue(Host.await(() -> main.getString(R.string.auto_group).equals(text(main, R.id.tv_region)), 5000));
        assertTrue(main.findViewById(R.id.rl_net_delay).isShown());
        String remaining = text(main, R.id.tv_progress);
        // "01:00:00" is accepted when no full second has passed yet, and "00:59:" plus seconds
        // otherwise.
        assertTrue(remaining, remaining.startsWith("00:59:") || remaining.equals("01:00:00"));

        Host.idle(10000);
        // Comparing strings works here because the labels are zero-padded with a fixed width: for
        // example, "00:59:48" sorts before "00:59:58".
        assertTrue(text(main, R.id.tv_progress).compareTo(remaining) < 0);
        assertEquals(BaseService.State.Connected, VpnState.getState());
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
