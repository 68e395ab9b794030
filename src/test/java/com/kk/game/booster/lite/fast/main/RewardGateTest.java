/*
 * Checks that once three ad clicks are counted, tapping the positive button on the HotRewardDialog
 * shown after connecting leaves the stored stop time unchanged. The main screen is connected to a
 * local server and the offer is confirmed to be showing; only then are the clicks counted and the
 * button tapped.
 */
package com.kk.game.booster.lite.fast.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.LocalServer;
import com.kk.game.booster.lite.fast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.HotRewardDialog;
import app.storage.VpnPrefs;

@RunWith(RobolectricTestRunner.class)
public class RewardGateTest {
    @Test
    public void onceTheAdsAreOverTheOfferedRewardIsNotShown() throws Exception {
        try (LocalServer server = new LocalServer(0)) {
            Host.connectedMain(server.url());
            Dialog offer = ShadowDialog.getLatestDialog();
            assertTrue(String.valueOf(offer), offer instanceof HotRewardDialog && offer.isShowing());
            // The clicks are counted while the offer is already showing, so the limit has to be
            // checked when the button is tapped, not when the offer was made.
            VpnPrefs.incrementAdClickCount();
            VpnPrefs.incrementAdClickCount();
            VpnPrefs.incrementAdClickCount();

            long total = VpnPrefs.getStopTimeMode();
            offer.findViewById(R.id.dlg_btn_positive).performClick();
            Host.idle(1000);
            assertEquals(total, VpnPrefs.getStopTimeMode());
        }
    }
}
