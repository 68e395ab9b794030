/*
 * Checks the network-check screen against a live local server. While running it shows the checking
 * text and the animated icon. It then shows the available message, the success icon and a Try
 * again label, and its back button finishes the activity. The main screen is connected first
 * because NotConnectedTest shows the start tap is refused without a connection.
 */
package com.kk.game.booster.lite.fast.netcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.LocalServer;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.CheckNetworkActivity;
import com.kk.game.booster.lite.fast.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkCheckUpTest {
    @Test
    public void theCardsCheckShowsAvailableWhenTheServerAnswers() throws Exception {
        try (LocalServer server = new LocalServer(0)) {
            MainActivity main = Host.connectedMain(server.url()).get();

            main.findViewById(R.id.card_fix_network).performClick();
            Host.idle(1000);
            CheckNetworkActivity check = Host.startNext(CheckNetworkActivity.class).get();
            TextView start = check.findViewById(R.id.btn_start);
            ImageView icon = check.findViewById(R.id.iv_network);
            start.performClick();
            // These are read straight after the tap with no idle step, so the checking text and
            // icon must be set during the click itself.
            assertEquals(check.getString(R.string.network_checking), text(check, R.id.tv_msg));
            assertEquals(R.drawable.ic_anim, shadowOf(icon.getDrawable()).getCreatedFromResId());
            // The local server's answer has up to 10000 ms to replace the checking text.
            assertTrue(Host.await(() -> !text(check, R.id.tv_msg).equals(check.getString(R.string.network_checking)), 10000));
            assertEquals(check.getString(R.string.check_network_available), text(check, R.id.tv_msg));
            assertEquals(R.drawable.ic_network_success, shadowOf(icon.getDrawable()).getCreatedFromResId());
            // The start button's label becomes Try again after a result, whether the check passed
            // or failed.
            assertEquals(check.getString(R.string.try_again), start.getText().toString());

            check.findViewById(R.id.ib_back).performClick();
            Host.idle(1000);
            assertTrue(check.isFinishing());
        }
    }

    /**
     * Reads the current text of a TextView on the check screen by id.
     */
    private static String text(CheckNetworkActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
