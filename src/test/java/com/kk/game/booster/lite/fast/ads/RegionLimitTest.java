/*
 * Runs under a zh-CN locale, which must count as restricted: the splash shows a LimitDialog
 * instead of the start button, and its OK button sends the user to the home screen. After the
 * splash is destroyed, a newly built main screen must show its own LimitDialog, owned by the main
 * activity.
 */
package com.kk.game.booster.lite.fast.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.LimitDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class RegionLimitTest {
    @Test
    public void inARestrictedRegionTheSplashAndMainShowTheLimitAndItsButtonLeaves() {
        ActivityController<SplashActivity> splashScreen = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = splashScreen.get();
        // 3500 ms of looper time pass before the dialog is looked up, so it may appear after a
        // delay.
        Host.idle(3500);
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(limit instanceof LimitDialog && limit.isShowing());
        assertTrue(!splash.findViewById(R.id.btn_start).isShown());

        limit.findViewById(R.id.btn_ok).performClick();
        // The next started intent must carry the HOME category, so the button leaves the app for
        // the launcher.
        Intent home = Host.nextStarted();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));

        // The splash is taken through its whole teardown before the main screen is built, so the
        // dialog found next can only come from the main screen.
        splashScreen.pause().stop().destroy();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle(500);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LimitDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // assertSame checks the owner is this main activity, not the closed splash.
        assertSame("the limit is shown on the closed splash", main, ShadowDialog.getLatestDialog().getOwnerActivity());
    }
}
