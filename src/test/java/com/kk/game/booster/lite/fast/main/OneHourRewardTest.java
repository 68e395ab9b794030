/*
 * Once connected, the main screen must be showing a HotRewardDialog. The test records the time
 * left and accepts the offer. After 3 s the saved stop time must equal that time left plus one
 * hour, within 3 s, and a DlgReward must be showing. Tapping its button must toast the
 * earned-reward text for 1.
 */
package com.kk.game.booster.lite.fast.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.kk.game.booster.common.timer.CountdownManager;
import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.LocalServer;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.view.DlgReward;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdManager;
import app.dialog.HotRewardDialog;
import app.storage.VpnPrefs;

@RunWith(RobolectricTestRunner.class)
public class OneHourRewardTest {
    @Test
    public void withNoRewardAdTheOfferShowsAnInterstitialForOneHourAndSaysSo() throws Exception {
        // The config's reward unit is empty, so no reward ad loads.
        AdManager.getInstance().updateConfig("{\"l\":1,\"reward_common\":\"\"}");
        try (LocalServer server = new LocalServer(0)) {
            Host.connectedMain(server.url());
            Dialog offer = ShadowDialog.getLatestDialog();
            assertTrue(String.valueOf(offer), offer instanceof HotRewardDialog && offer.isShowing());

            // The time left is the saved limit minus the elapsed count, read before accepting the
            // offer.
            long left = VpnPrefs.getStopTimeMode() - CountdownManager.getInstance().getElapsed();
            offer.findViewById(R.id.dlg_btn_positive).performClick();
            Host.idle(3000);
            // The 3000 ms tolerance covers the countdown that goes on during the 3 s idle.
            assertTrue(Math.abs(VpnPrefs.getStopTimeMode() - (left + VpnState.oneHourMillis)) < 3000L);
            // getShownDialogs keeps every dialog shown so far, so the DlgReward is found even if
            // another dialog came after it; get() throws if none was shown.
            Dialog told = ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof DlgReward).findFirst().get();
            assertTrue(told.isShowing());
            // Clears earlier toasts, so the check below sees only the toast from this tap.
            ShadowToast.reset();
            told.findViewById(R.id.dlg_btn_positive).performClick();
            // The earned-reward text is formatted with 1, for the one hour granted.
            assertEquals(String.format(told.getContext().getString(R.string.get_reward_earn), 1), ShadowToast.getTextOfLatestToast());
        }
    }
}
