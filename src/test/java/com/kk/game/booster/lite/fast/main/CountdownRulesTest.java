/*
 * Checks when KKApp.onCountdownTick posts the time-left notification. Each test saves a one hour
 * limit and clears sticky events first. Ticks pass elapsed milliseconds. A tick one second short
 * of the threshold in the background posts nothing. A tick at the threshold posts nothing in the
 * foreground, but in the background it posts notification 3003 and records that in VpnPrefs. A
 * later tick one second before the limit must neither post the notification again nor leave a
 * sticky StopVpnEvent.
 */
package com.kk.game.booster.lite.fast.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.KKApp;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.StopVpnEvent;
import app.storage.VpnPrefs;

@RunWith(RobolectricTestRunner.class)
public class CountdownRulesTest {
    /**
     * 60 × 60 × 1000 = 3,600,000 ms, one hour.
     */
    private static final long LIMIT = 60 * 60 * 1000L;
    private KKApp app;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        app = KKApp.getInstance();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        VpnPrefs.saveStopTimeMode(LIMIT);
        // Sticky events left by earlier tests are cleared, so the null check at the end sees only
        // what this test produced.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void theTimeLeftIsNotifiedOnceAndOnlyInTheBackgroundNearTheLimit() {
        KKApp.isInBackground = true;
        // An elapsed time of LIMIT − threshold − 1000 leaves one second more than the threshold,
        // so the notification is not yet due.
        app.onCountdownTick(LIMIT - VpnState.leftTimeThreshold - 1000);
        Host.idle(100);
        assertNull(shadowOf(notifications).getNotification(3003));

        KKApp.isInBackground = false;
        // At exactly LIMIT − threshold the notification is due, but the app is in the foreground.
        app.onCountdownTick(LIMIT - VpnState.leftTimeThreshold);
        Host.idle(100);
        assertNull(shadowOf(notifications).getNotification(3003));

        KKApp.isInBackground = true;
        app.onCountdownTick(LIMIT - VpnState.leftTimeThreshold);
        Host.idle(100);
        assertNotNull(shadowOf(notifications).getNotification(3003));
        assertTrue(VpnPrefs.isShowLeftTimeNotification());

        // Clearing the posted notification means a non-null lookup later could only come from a
        // new post.
        notifications.cancelAll();
        app.onCountdownTick(LIMIT - 1000);
        Host.idle(100);
        assertNull(shadowOf(notifications).getNotification(3003));
        assertEquals(null, EventBus.getDefault().getStickyEvent(StopVpnEvent.class));
    }
}
