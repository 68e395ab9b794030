/*
 * Test helpers that drive the Robolectric main looper and follow the activities the app starts.
 * idle advances the looper's clock, await alternates real sleeps with looper time until a
 * condition holds, and startNext turns the last recorded start into a running activity. launchMain
 * and connectedMain build on these to reach the main screen, and then a connected main screen, the
 * way a user would.
 */
package com.kk.game.booster.lite.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.github.shadowsocks.bg.BaseService;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.activity.SplashActivity;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;

/**
 * What the tests need of the host: run the main looper on, and start the activity the app asked
 * for.
 */
public final class Host {
    private Host() {
    }

    public static void idle(long millis) {
        // Runs every task due within the given span of the paused looper's clock, without waiting
        // that long in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper on until the condition holds, while the app's background threads work;
     * false when it still does not hold after the given real time.
     */
    public static boolean await(java.util.function.BooleanSupplier condition, long realMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + realMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // The real sleep gives background threads time to run; the idle that follows delivers
            // whatever they posted to the main looper.
            Thread.sleep(20);
            idle(20);
        }
        return true;
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Starts the activity the app asked for last, which must be of the given type.
     */
    public static <T extends Activity> ActivityController<T> startNext(Class<T> type) {
        Intent intent = nextStarted();
        assertNotNull("no activity was started", intent);
        // Compares class names, so an intent for a different activity fails here with both names
        // shown.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle(100);
        return controller;
    }

    /**
     * A fresh start as the user makes it: the launcher's splash, its consent's Start, then the
     * main screen.
     */
    public static ActivityController<MainActivity> launchMain() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Gives the splash screen's posted work 3500 ms of looper time before Start is clicked.
        idle(3500);
        splash.get().findViewById(R.id.btn_start).performClick();
        // The splash is paused before the main screen is created and stopped only afterwards, the
        // same lifecycle order as a real switch between activities.
        splash.pause();
        ActivityController<MainActivity> main = startNext(MainActivity.class);
        splash.stop().destroy();
        return main;
    }

    /**
     * The main screen after the user has connected (VPN consent granted, the network check pointed
     * at checkUrl), the ads of connecting shown and closed.
     */
    public static ActivityController<MainActivity> connectedMain(String checkUrl) {
        // Set before launching, so it is already in place whenever the app reads it.
        System.setProperty("booster.network.check.url", checkUrl);
        // A null prepare result means VPN consent is already granted, so connecting shows no
        // consent screen.
        ShadowVpnService.setPrepareResult(null);
        ActivityController<MainActivity> main = launchMain();
        main.get().findViewById(R.id.ib_tap_connect).performClick();
        // Gives the connection, and the ads shown while connecting, 15 seconds of looper time.
        idle(15000);
        assertEquals(BaseService.State.Connected, VpnState.getState());
        // Drains every recorded start, so a later nextStarted or startNext sees only what the test
        // itself causes.
        while (nextStarted() != null) {
            // the ads shown on the way leave nothing to start
        }
        return main;
    }
}
