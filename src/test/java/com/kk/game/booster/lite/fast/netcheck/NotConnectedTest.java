/*
 * Checks that without a VPN connection neither the speed test screen nor the network check screen
 * will start. Tapping start shows the connect_again toast and leaves the button unselected. Both
 * screens are opened in turn from the same main activity.
 */
package com.kk.game.booster.lite.fast.netcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.CheckNetworkActivity;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.activity.SpeedTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotConnectedTest {
    @Test
    public void bothScreensAskToConnectFirstAndDoNotStart() {
        MainActivity main = Host.launchMain().get();

        main.findViewById(R.id.card_test_speed).performClick();
        SpeedTestActivity speed = Host.startNext(SpeedTestActivity.class).get();
        TextView speedStart = speed.findViewById(R.id.btn_start);
        speedStart.performClick();
        Host.idle(100);
        assertEquals(main.getString(R.string.connect_again), ShadowToast.getTextOfLatestToast());
        // The button is still unselected, which shows it never entered its running state.
        assertFalse(speedStart.isSelected());
        // Clearing the toasts here stops the second screen's assertion from passing on the first
        // screen's toast.
        ShadowToast.reset();

        main.findViewById(R.id.card_fix_network).performClick();
        CheckNetworkActivity check = Host.startNext(CheckNetworkActivity.class).get();
        TextView checkStart = check.findViewById(R.id.btn_start);
        checkStart.performClick();
        Host.idle(100);
        assertEquals(main.getString(R.string.connect_again), ShadowToast.getTextOfLatestToast());
        assertFalse(checkStart.isSelected());
    }
}
