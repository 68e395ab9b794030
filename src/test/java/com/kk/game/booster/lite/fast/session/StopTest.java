/*
 * Checks the stop flow. From a connected main screen, back opens the summary, whose stop button
 * runs a countdown; a second tap must not start another one. Only when that countdown ends does
 * the session stop, and the exit screen replaces the summary. The exit screen shows the ended
 * session's region and length, while VpnState's live counters are already cleared. Its connect
 * button returns to main, which connects again. Screens change by hand through ActivityController
 * in Android's pause, start, stop order.
 */
package com.kk.game.booster.lite.fast.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.shadowsocks.bg.BaseService;
import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.LocalServer;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.ExitActivity;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.activity.SummaryActivity;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StopTest {
    @Test
    public void stopEndsTheSessionOnTheExitScreenAndConnectStartsItAgain() throws Exception {
        try (LocalServer server = new LocalServer(0)) {
            ActivityController<MainActivity> main = Host.connectedMain(server.url());
            // On the connected main screen, back leads to the summary screen instead of closing
            // the app.
            main.get().onBackPressed();
            main.pause();
            ActivityController<SummaryActivity> summary = Host.startNext(SummaryActivity.class);
            main.stop();
            Host.idle(1000);

            // Two taps in a row: the second must not start a countdown alongside the first.
            summary.get().findViewById(R.id.btn_stop).performClick();
            summary.get().findViewById(R.id.btn_stop).performClick();
            Host.idle(2500);
            // While counting down, the button shows a percentage, and the session stays connected
            // until the count ends.
            assertTrue(text(summary.get(), R.id.btn_stop).contains("%"));
            int progress = ((ProgressBar) summary.get().findViewById(R.id.progress_stop)).getProgress();
            assertTrue("a second tap ran a second countdown: " + progress, progress < 60);
            assertEquals(BaseService.State.Connected, VpnState.getState());
            // 2500 plus 3500 gives 6000 of idle after the taps, which must be enough for the
            // countdown to finish and the summary to close.
            Host.idle(3500);
            assertTrue(summary.get().isFinishing());
            summary.pause();
            ActivityController<ExitActivity> exit = Host.startNext(ExitActivity.class);
            summary.stop().destroy();
            // By the time the exit screen is up, the session has already stopped.
            assertEquals(BaseService.State.Stopped, VpnState.getState());

            ExitActivity screen = exit.get();
            assertEquals(screen.getString(R.string.auto_group), text(screen, R.id.tv_country));
            assertTrue(text(screen, R.id.tv_duration).startsWith("00:00:"));
            // The duration is a fixed-width HH:MM:SS string, so comparing strings orders by time,
            // e.g. "00:00:17" >= "00:00:15". Together with the check above, this means at least 15
            // s and under a minute.
            assertTrue(text(screen, R.id.tv_duration).compareTo("00:00:15") >= 0);
            // VpnState's own counters are reset by the stop, while the exit screen keeps the
            // figures of the ended session.
            assertEquals("00:00:00", VpnState.getDuration());
            assertEquals(0L, VpnState.getUploadTotal());
            assertEquals(screen.getString(R.string.start), text(main.get(), R.id.tv_connect_state));

            // Connect finishes the exit screen, and main is resumed in its place.
            screen.findViewById(R.id.btn_connect).performClick();
            assertTrue(screen.isFinishing());
            exit.pause();
            main.restart().resume();
            exit.stop().destroy();
            // Main must reconnect on its own within this idle time; no further click is made.
            Host.idle(15000);
            assertEquals(BaseService.State.Connected, VpnState.getState());
            assertEquals(main.get().getString(R.string.stop), text(main.get(), R.id.tv_connect_state));
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
