/*
 * Follows native ads across three placements in a connected session: the home container, the
 * drawer banner and the summary screen. Host.connectedMain brings the main screen up connected;
 * each placement must hold exactly one child after a second of idling, and the home ad's close
 * button must empty its container.
 */
package com.kk.game.booster.lite.fast.ads;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.LocalServer;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.activity.SummaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {
    @Test
    public void nativesFillTheirPlacementsAndTheirCloseRemovesThem() throws Exception {
        try (LocalServer server = new LocalServer(0)) {
            ActivityController<MainActivity> controller = Host.connectedMain(server.url());
            MainActivity main = controller.get();
            // On a device the interstitial of connecting covers the screen; back from it:
            controller.pause().resume();
            Host.idle(1000);
            ViewGroup home = main.findViewById(R.id.ad_container);
            assertEquals(1, home.getChildCount());
            home.findViewById(R.id.native_close).performClick();
            assertEquals(0, home.getChildCount());

            main.findViewById(R.id.btn_drawer).performClick();
            Host.idle(1000);
            assertEquals(1, ((ViewGroup) main.findViewById(R.id.drawer_banner_container)).getChildCount());

            // Back closes the drawer, and the pause hands over to the summary activity, which must
            // be the next started activity.
            main.onBackPressed();
            controller.pause();
            SummaryActivity summary = Host.startNext(SummaryActivity.class).get();
            Host.idle(1000);
            assertEquals(1, ((ViewGroup) summary.findViewById(R.id.fl_ad_container)).getChildCount());
        }
    }
}
