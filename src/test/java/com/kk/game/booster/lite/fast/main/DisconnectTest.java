package com.kk.game.booster.lite.fast.main;

import static org.junit.Assert.assertEquals;


import com.github.shadowsocks.bg.BaseService;
import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.LocalServer;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.activity.SummaryActivity;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class DisconnectTest {
    @Test
    public void tapAndBackWhileConnectedOpenTheSummary() throws Exception {
        try (LocalServer server = new LocalServer(0)) {
            System.setProperty("booster.network.check.url", server.url());
            ShadowVpnService.setPrepareResult(null);
            ActivityController<MainActivity> controller = Host.launchMain();
            MainActivity main = controller.get();
            main.findViewById(R.id.ib_tap_connect).performClick();
            Host.idle(15000);
            assertEquals(BaseService.State.Connected, VpnState.getState());
            while (Host.nextStarted() != null) {
                // the ads shown on the way leave nothing to start
            }

            main.findViewById(R.id.ib_tap_connect).performClick();
            Host.idle(1000);
            Host.startNext(SummaryActivity.class).pause().stop();
            controller.restart().resume();
            Host.idle(1000);

            main.onBackPressed();
            Host.startNext(SummaryActivity.class);
            assertEquals(BaseService.State.Connected, VpnState.getState());
        }
    }
}
