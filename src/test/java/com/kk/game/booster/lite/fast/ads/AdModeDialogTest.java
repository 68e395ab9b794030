/*
 * Shows the install referrer mode dialog on an About screen once per button and checks that each
 * button sets the matching mode on the shared InstallReferrerHelper and closes the dialog. Because
 * the helper is a singleton, each later choice must also clear the flags the previous choice set.
 */
package com.kk.game.booster.lite.fast.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.kk.game.booster.common.installref.RefMode;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import referrer.InstallReferrerHelper;

@RunWith(RobolectricTestRunner.class)
public class AdModeDialogTest {
    @Test
    public void eachButtonSetsItsMode() {
        Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        InstallReferrerHelper referrer = InstallReferrerHelper.getInstance();

        choose(referrer, activity, R.id.btn_ads);
        assertTrue(referrer.isAds());
        assertTrue(referrer.getRefMode(activity) == RefMode.ADS);

        choose(referrer, activity, R.id.btn_organic);
        assertTrue(referrer.isOrganic());
        assertFalse(referrer.isAds());

        choose(referrer, activity, R.id.btn_tester);
        // Tester mode is checked against the activity and must leave both ads and organic false.
        assertTrue(referrer.isTester(activity));
        assertFalse(referrer.isAds() || referrer.isOrganic());
    }

    /**
     * Opens the dialog, takes it as Robolectric's latest dialog, clicks the given button id and
     * expects the dialog dismissed.
     */
    private static void choose(InstallReferrerHelper referrer, Activity activity, int button) {
        referrer.showModeDialog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }
}
