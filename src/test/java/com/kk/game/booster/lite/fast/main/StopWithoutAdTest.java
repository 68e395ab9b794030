/*
 * Checks that once the day's ad allowance is used up, tapping the connect button while connected
 * opens SummaryActivity with no ad in between.
 */
package com.kk.game.booster.lite.fast.main;

import static org.junit.Assert.assertFalse;

import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.LocalServer;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.activity.SummaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdManager;
import app.storage.VpnPrefs;

@RunWith(RobolectricTestRunner.class)
public class StopWithoutAdTest {
    @Test
    public void aTapWhileConnectedOpensTheSummaryWhenNoAdMayBeShown() throws Exception {
        try (LocalServer server = new LocalServer(0)) {
            MainActivity main = Host.connectedMain(server.url()).get();
            // The third ad click of the day ends the ads.
            for (int click = 0; click < 3; click++) {
                VpnPrefs.incrementAdClickCount();
            }
            // This checks the precondition. If ads were still allowed after three clicks, the tap
            // could pass through an ad and the no-ad path would not be tested.
            assertFalse(AdManager.shouldShowAds());

            main.findViewById(R.id.ib_tap_connect).performClick();
            Host.idle(1000);
            // SummaryActivity is given to startNext as the screen that the tap must have started.
            Host.startNext(SummaryActivity.class);
        }
    }
}
