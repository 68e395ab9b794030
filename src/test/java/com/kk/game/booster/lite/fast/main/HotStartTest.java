/*
 * Follows a return from the background while connected. Restarting the main screen must start
 * SplashActivity with extra_is_hot_start set to true. That splash, built as not the task root,
 * must finish within 3.5 s, and the main screen it leaves must then show a DlgHotStart. A second
 * main screen opened with the same extra and the reward flag set must clear that flag after a
 * connectivity broadcast.
 */
package com.kk.game.booster.lite.fast.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.LocalServer;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.DlgHotStart;
import app.storage.VpnPrefs;

@RunWith(RobolectricTestRunner.class)
public class HotStartTest {
    @Test
    public void backFromTheBackgroundTheSplashHandsBackToTheHotStartDialog() throws Exception {
        try (LocalServer server = new LocalServer(0)) {
            ActivityController<MainActivity> main = Host.connectedMain(server.url());

            main.pause().stop();
            // The main screen spends one second stopped before it is brought back.
            Host.idle(1000);
            main.restart().resume();
            Intent splashIntent = Host.nextStarted();
            assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());
            assertTrue(splashIntent.getBooleanExtra("extra_is_hot_start", false));

            // Lifecycle calls follow the platform's order: main is paused, the splash is created
            // and resumed, and then main is stopped.
            main.pause();
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, splashIntent);
            // This is set before setup, so the splash's creation already sees it is not the task
            // root, as when it opens over the running main screen.
            shadowOf(splash.get()).setIsTaskRoot(false);
            splash.setup();
            main.stop();
            Host.idle(3500);
            assertTrue(splash.get().isFinishing());
            // The finishing splash is paused before main resumes and is stopped and destroyed
            // after, as the platform does when returning to the screen below.
            splash.pause();
            main.restart().resume();
            splash.stop().destroy();
            Host.idle(1000);
            assertTrue(ShadowDialog.getLatestDialog() instanceof DlgHotStart);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());

            // Opened by a hot start on mobile data, the main screen restarts the booster at the
            // first network report.
            Application app = RuntimeEnvironment.getApplication();
            // The flag is set first, so its clearing below shows that the booster restart ran.
            VpnPrefs.setRewardGot(app, true);
            Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("extra_is_hot_start", true)).setup();
            // This broadcast is the first network report named in the comment above.
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            Host.idle(1000);
            assertFalse(VpnPrefs.isRewardGot(app));
        }
    }
}
