/*
 * Checks CheckNetworkActivity after the check server has gone down. A check that is started and
 * stopped at once leaves the screen in its start state. A new check then ends with the unavailable
 * message, the failed icon and a Try again button. The server is not in try-with-resources because
 * it has to be closed partway through, after the main screen's own check has ended.
 */
package com.kk.game.booster.lite.fast.netcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.github.shadowsocks.bg.BaseService;
import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.LocalServer;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.CheckNetworkActivity;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class NetworkCheckDownTest {
    @Test
    public void aStoppedCheckIsDroppedAndTheNextShowsUnavailableWhenTheServerIsDown() throws Exception {
        LocalServer server = new LocalServer(0);
        System.setProperty("booster.network.check.url", server.url());
        ShadowVpnService.setPrepareResult(null);
        MainActivity main = Host.launchMain().get();
        main.findViewById(R.id.ib_tap_connect).performClick();
        // 15000 ms gives the connection and the main screen's own check time to start.
        Host.idle(15000);
        // the main screen's own check has answered before the server goes down
        assertTrue(Host.await(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().equals("HttpsTester")), 10000));
        Host.idle(100);
        assertEquals(BaseService.State.Connected, VpnState.getState());
        server.close();
        // Drains every recorded started activity, so the next startNext sees only what the card
        // tap opens.
        while (Host.nextStarted() != null) {
            // the ads shown on the way leave nothing to start
        }

        main.findViewById(R.id.card_fix_network).performClick();
        Host.idle(1000);
        CheckNetworkActivity check = Host.startNext(CheckNetworkActivity.class).get();
        TextView start = check.findViewById(R.id.btn_start);
        // The second tap stops the check the first tap began, before it can answer. The assertions
        // below show the stopped run leaves no result.
        start.performClick();
        start.performClick();
        assertEquals(check.getString(R.string.to_be_start), text(check, R.id.tv_msg));
        assertEquals(check.getString(R.string.start), start.getText().toString());

        start.performClick();
        // The message stops reading "checking" once the refused connection has been reported; this
        // can take up to 10000 ms.
        assertTrue(Host.await(() -> !text(check, R.id.tv_msg).equals(check.getString(R.string.network_checking)), 10000));
        assertEquals(check.getString(R.string.check_network_unavailable), text(check, R.id.tv_msg));
        ImageView icon = check.findViewById(R.id.iv_network);
        assertEquals(R.drawable.ic_network_failed, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(check.getString(R.string.try_again), start.getText().toString());
    }

    private static String text(CheckNetworkActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
