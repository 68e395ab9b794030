/*
 * With the main screen connected through Host.connectedMain, both a tap on the connect button and
 * a back press must start SummaryActivity. The VPN must still be Connected after the back press.
 */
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

@RunWith(RobolectricTestRunner.class)
public class DisconnectTest {
    @Test
    public void tapAndBackWhileConnectedOpenTheSummary() throws Exception {
        try (LocalServer server = new LocalServer(0)) {
            ActivityController<MainActivity> controller = Host.connectedMain(server.url());
            MainActivity main = controller.get();

            main.findViewById(R.id.ib_tap_connect).performClick();
            Host.idle(1000);
            // The summary is paused and stopped and the main screen restarted and resumed, as when
            // the user comes back, so the back press starts from a resumed main screen.
            Host.startNext(SummaryActivity.class).pause().stop();
            controller.restart().resume();
            Host.idle(1000);

            main.onBackPressed();
            Host.startNext(SummaryActivity.class);
            // The state is read right after the summary starts, so the back press alone must not
            // end the session.
            assertEquals(BaseService.State.Connected, VpnState.getState());
        }
    }
}
