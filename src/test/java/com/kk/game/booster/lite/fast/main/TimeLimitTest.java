/*
 * Checks the time limit while the main screen is stopped in the background, with six minutes of
 * allowance. A notification with id 3003 appears only after the five-minutes-left point, and the
 * VPN keeps running until the limit. At the limit the VPN stops, the same id switches to the stop
 * title, and the connect label goes back to Start.
 */
package com.kk.game.booster.lite.fast.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.shadowsocks.bg.BaseService;
import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.LocalServer;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVpnService;

import app.storage.VpnPrefs;

@RunWith(RobolectricTestRunner.class)
public class TimeLimitTest {
    @Test
    public void inTheBackgroundTheTimeLeftThenTheStopAreNotified() throws Exception {
        try (LocalServer server = new LocalServer(0)) {
            System.setProperty("booster.network.check.url", server.url());
            ShadowVpnService.setPrepareResult(null);
            ActivityController<MainActivity> controller = Host.launchMain();
            MainActivity main = controller.get();
            // Six minutes puts the five-minute warning one minute after connecting, since 6 min -
            // 5 min = 60 s.
            VpnPrefs.saveStopTimeMode(6 * 60 * 1000L);
            main.findViewById(R.id.ib_tap_connect).performClick();
            Host.idle(3000);
            assertEquals(BaseService.State.Connected, VpnState.getState());

            controller.pause().stop();
            NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
            // About 33 s have passed since the tap (3 s of connecting plus 30 s), so more than
            // five minutes remain and notification 3003 does not exist yet.
            Host.idle(30 * 1000L);
            assertNull(shadowOf(manager).getNotification(3003));
            // After another 60 s, about 93 s have run and less than five minutes remain, so the
            // warning has been posted under id 3003.
            Host.idle(60 * 1000L);
            assertEquals(main.getString(R.string.notification_five_min_left_title), title(shadowOf(manager).getNotification(3003)));
            assertEquals(BaseService.State.Connected, VpnState.getState());

            // Five more minutes take the total past six minutes. The VPN is stopped, and id 3003
            // now carries the stop message in place of the warning.
            Host.idle(5 * 60 * 1000L);
            assertEquals(BaseService.State.Stopped, VpnState.getState());
            assertEquals(main.getString(R.string.notification_stop_title), title(shadowOf(manager).getNotification(3003)));
            assertEquals(main.getString(R.string.start), ((TextView) main.findViewById(R.id.tv_connect_state)).getText().toString());
        }
    }

    /**
     * Reads a notification's title by inflating its custom contentView against the application
     * context and taking the text of tv_title. It only works for notifications built with a
     * contentView that holds that id.
     */
    private static String title(Notification notification) {
        View view = notification.contentView.apply(RuntimeEnvironment.getApplication(), null);
        return ((TextView) view.findViewById(R.id.tv_title)).getText().toString();
    }
}
