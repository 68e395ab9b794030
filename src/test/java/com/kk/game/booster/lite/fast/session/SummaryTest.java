/*
 * Checks the summary screen of a running session. From a connected main screen, back opens the
 * summary, which shows a time counting down from just under an hour, the automatic group as server
 * and an elapsed count in seconds. Its close button returns to main, and the session stays
 * connected.
 */
package com.kk.game.booster.lite.fast.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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
public class SummaryTest {
    @Test
    public void summaryCountsDownAndCloseKeepsTheConnection() throws Exception {
        try (LocalServer server = new LocalServer(0)) {
            ActivityController<MainActivity> main = Host.connectedMain(server.url());
            main.get().onBackPressed();
            main.pause();
            ActivityController<SummaryActivity> summary = Host.startNext(SummaryActivity.class);
            main.stop();
            SummaryActivity screen = summary.get();
            Host.idle(3000);
            String left = text(screen, R.id.tv_duration);
            // Three seconds in, the remaining time must read 00:59:xx.
            assertTrue(left, left.startsWith("00:59:"));
            // The server name may be filled in later than the countdown, so it is polled for.
            assertTrue(Host.await(() -> screen.getString(R.string.auto_group).equals(text(screen, R.id.tv_server_name)), 5000));
            Host.idle(2000);
            // Fixed-width HH:MM:SS strings compare as times: after two more seconds the text must
            // be lower, e.g. "00:59:55" < "00:59:57".
            assertTrue(text(screen, R.id.tv_duration).compareTo(left) < 0);
            // tv_elapsed must hold a bare number; any unit or separator in the text makes
            // parseLong throw.
            assertTrue(Long.parseLong(text(screen, R.id.tv_elapsed)) >= 15);

            // Close finishes the summary and hands back to main in Android's lifecycle order.
            screen.findViewById(R.id.iv_close).performClick();
            assertTrue(screen.isFinishing());
            summary.pause();
            main.restart().resume();
            summary.stop().destroy();
            Host.idle(1000);
            // Closing the summary must not stop the session.
            assertEquals(BaseService.State.Connected, VpnState.getState());
            assertEquals(main.get().getString(R.string.stop), text(main.get(), R.id.tv_connect_state));
        }
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
