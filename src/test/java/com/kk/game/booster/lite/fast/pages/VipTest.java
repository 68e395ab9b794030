/*
 * Checks the VIP screens. The three plan cards act as a single choice, with the year plan selected
 * first. With no store, Try shows the upgrade-failed dialog. With a store whose billing service is
 * registered, Try shows the subscription-failed dialog, and its retry fails the same way. In each
 * failure the progress bar is hidden and no VipDetailActivity starts. The detail page's back icon
 * finishes it.
 */
package com.kk.game.booster.lite.fast.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.view.View;
import android.widget.TextView;

import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.VipActivity;
import com.kk.game.booster.lite.fast.activity.VipDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    @Test
    public void onePlanIsSelectedAtATimeAndTryFailsWithoutAStore() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        View month = vip.findViewById(R.id.card_month);
        View halfYear = vip.findViewById(R.id.card_half_year);
        View year = vip.findViewById(R.id.card_year);
        // The year card is the one selected when the screen opens.
        assertTrue(year.isSelected() && !month.isSelected() && !halfYear.isSelected());
        month.performClick();
        // Selecting one card clears the other two, so at most one plan is selected at a time.
        assertTrue(month.isSelected() && !halfYear.isSelected() && !year.isSelected());
        halfYear.performClick();
        assertTrue(halfYear.isSelected() && !month.isSelected() && !year.isSelected());

        vip.findViewById(R.id.con_try).performClick();
        // 500 ms gives the failed purchase time to put up its dialog.
        Host.idle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(vip.getString(R.string.dlg_upgrade_failed), text(dialog, R.id.tv_dialog_title));
        assertEquals(vip.getString(R.string.subs_fail_tips), text(dialog, R.id.tv_dialog_content));
        // A progress bar set to GONE shows the loading state was cleared after the failure.
        assertEquals(View.GONE, vip.findViewById(R.id.progress_bar).getVisibility());
        assertNoVipDetail();
    }

    /**
     * The store is installed but its billing service gives no connection: the purchase fails
     * through the listener, and the subscription-failed dialog shows its title and text the right
     * way round; Try again fails the same way.
     */
    @Test
    public void aStoreThatDoesNotAnswerShowsTheSubscriptionFailedDialog() {
        // This ResolveInfo makes the billing bind intent resolve to a service in the store
        // package, so the store looks installed to the activity.
        ResolveInfo store = new ResolveInfo();
        store.serviceInfo = new ServiceInfo();
        store.serviceInfo.packageName = "com.android.vending";
        store.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), store);
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        // The 500 ms after setup gives the activity time to try its billing connection before Try
        // is tapped.
        Host.idle(500);

        vip.findViewById(R.id.con_try).performClick();
        Host.idle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is checked against both the literal text and the subscription_failed resource,
        // which fixes the English wording too.
        assertEquals("Subscription failed", text(dialog, R.id.tv_dialog_title));
        assertEquals(vip.getString(R.string.subscription_failed), text(dialog, R.id.tv_dialog_title));
        assertEquals(vip.getString(R.string.subscript_failed_content), text(dialog, R.id.tv_dialog_content));
        assertEquals(View.GONE, vip.findViewById(R.id.progress_bar).getVisibility());

        // The positive row acts as Try again.
        dialog.findViewById(R.id.rl_positive).performClick();
        Host.idle(500);
        // A dialog is showing again, so the retry went through the same failure.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNoVipDetail();
    }

    @Test
    public void vipDetailBackClosesIt() {
        VipDetailActivity detail = Robolectric.buildActivity(VipDetailActivity.class).setup().get();
        assertTrue(detail.findViewById(R.id.iv_back).isShown());
        detail.findViewById(R.id.iv_back).performClick();
        assertTrue(detail.isFinishing());
    }

    private static String text(Dialog dialog, int id) {
        // Reads a dialog's TextView text by id.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Reads every intent recorded as started and fails if any of them targets VipDetailActivity.
     * It stops when Host.nextStarted returns null, so it also empties that record.
     */
    private static void assertNoVipDetail() {
        Intent started;
        while ((started = Host.nextStarted()) != null) {
            assertNotEquals(VipDetailActivity.class.getName(), started.getComponent().getClassName());
        }
    }
}
