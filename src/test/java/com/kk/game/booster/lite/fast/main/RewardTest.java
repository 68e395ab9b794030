/*
 * Checks the reward offer shown after connecting. Accepting it sets the stored stop time to the
 * time left plus VpnState.fourHourMillis and opens a DlgReward. Dismissing that dialog shows no
 * toast, and the main screen's progress text then reads about five hours.
 */
package com.kk.game.booster.lite.fast.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.kk.game.booster.common.timer.CountdownManager;
import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.LocalServer;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.view.DlgReward;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.HotRewardDialog;
import app.storage.VpnPrefs;

@RunWith(RobolectricTestRunner.class)
public class RewardTest {
    @Test
    public void theOfferedRewardAddsFourHoursToTheTimeLeft() throws Exception {
        try (LocalServer server = new LocalServer(0)) {
            MainActivity main = Host.connectedMain(server.url()).get();
            Dialog offer = ShadowDialog.getLatestDialog();
            assertTrue(String.valueOf(offer), offer instanceof HotRewardDialog && offer.isShowing());

            // Time left is the stored stop time minus the elapsed time from CountdownManager. It
            // is read just before the tap so the new total can be compared with it.
            long left = VpnPrefs.getStopTimeMode() - CountdownManager.getInstance().getElapsed();
            offer.findViewById(R.id.dlg_btn_positive).performClick();
            Host.idle(1000);
            long total = VpnPrefs.getStopTimeMode();
            // The 2000 ms margin covers the time that passes between reading the elapsed time and
            // applying the reward, including the idle step.
            assertTrue(Math.abs(total - (left + VpnState.fourHourMillis)) < 2000L);
            assertTrue(ShadowDialog.getLatestDialog() instanceof DlgReward);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Toasts are cleared just before the click, so any toast found next can only have come
            // from the DlgReward button.
            ShadowToast.reset();
            ShadowDialog.getLatestDialog().findViewById(R.id.dlg_btn_positive).performClick();
            assertNull("the four-hour reward was told as one", ShadowToast.getTextOfLatestToast());
            String shown = ((TextView) main.findViewById(R.id.tv_progress)).getText().toString();
            // Five hours on screen means about one hour was left before the four were added. Both
            // prefixes are accepted because a few seconds can pass, so 05:00:00 may already read
            // 04:59:58.
            assertTrue(shown, shown.startsWith("04:59:") || shown.startsWith("05:00:"));
        }
    }
}
