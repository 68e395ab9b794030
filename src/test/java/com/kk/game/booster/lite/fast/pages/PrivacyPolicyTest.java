/*
 * Checks first-run consent across activities. A fresh SplashActivity shows its start button. Agree
 * on PrivacyPolicyActivity finishes that page and starts MainActivity. A splash built afterwards
 * hides the button and goes on to MainActivity by itself, which shows the consent was stored
 * beyond the activity that gave it.
 */
package com.kk.game.booster.lite.fast.pages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.activity.PrivacyPolicyActivity;
import com.kk.game.booster.lite.fast.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    /**
     * A fresh start asks for consent; the policy page's Agree gives it and opens the main screen,
     * and the next splash no longer asks.
     */
    @Test
    public void agreeOpensMainAndTheSplashNoLongerAsks() {
        ShadowVpnService.setPrepareResult(null);
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
        // 3500 ms gives the splash time to decide whether to show its start button.
        Host.idle(3500);
        assertTrue(first.get().findViewById(R.id.btn_start).isShown());

        // The policy page is built directly, not reached through the splash's button.
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        policy.findViewById(R.id.btn_agree).performClick();
        assertTrue(policy.isFinishing());
        Host.startNext(MainActivity.class);
        // The first splash is torn down before the second is built, so the second reads only the
        // stored consent.
        first.pause().stop().destroy();

        SplashActivity next = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.idle(3500);
        // A hidden start button means the consent was remembered, and the splash starts
        // MainActivity without asking.
        assertFalse(next.findViewById(R.id.btn_start).isShown());
        Host.startNext(MainActivity.class);
    }
}
