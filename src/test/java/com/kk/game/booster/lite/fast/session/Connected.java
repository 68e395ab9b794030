package com.kk.game.booster.lite.fast.session;

import static org.junit.Assert.assertEquals;

import com.github.shadowsocks.bg.BaseService;
import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVpnService;

/**
 * The main screen after the user has connected, the ads of connecting shown and closed.
 */
final class Connected {
    private Connected() {
    }

    static ActivityController<MainActivity> mainScreen(String checkUrl) {
        System.setProperty("booster.network.check.url", checkUrl);
        ShadowVpnService.setPrepareResult(null);
        ActivityController<MainActivity> main = Host.launchMain();
        main.get().findViewById(R.id.ib_tap_connect).performClick();
        Host.idle(15000);
        assertEquals(BaseService.State.Connected, VpnState.getState());
        while (Host.nextStarted() != null) {
            // the ads shown on the way leave nothing to start
        }
        return main;
    }
}
