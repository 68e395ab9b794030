/*
 * Covers the ads-mode start in which VPN permission is still missing: the start button asks for
 * consent, the consent result is fed back, and after the cold-start ad window the splash opens the
 * main screen and finishes. adsInstall is shared with the other ads tests to put the referrer
 * helper into ads mode.
 */
package com.kk.game.booster.lite.fast.ads;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

import referrer.InstallReferrerHelper;
import referrer.ReferrerPrefs;

@RunWith(RobolectricTestRunner.class)
public class AdsModeStartTest {
    /**
     * An install from an ad campaign: the referrer's utm_source was cached on the first run.
     */
    static void adsInstall() {
        // The source is cached before init so init finds it when it decides the mode.
        ReferrerPrefs.saveUtmSource(RuntimeEnvironment.getApplication(), "google");
        InstallReferrerHelper.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void startAsksForTheVpnThenTheColdStartAdLeadsToTheMainScreen() {
        adsInstall();
        // A non-null prepare intent means consent is not yet given, so the click must start that
        // intent for a result.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.SETUP_VPN"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.idle(1000);
        assertTrue(splash.findViewById(R.id.btn_start).isShown());

        splash.findViewById(R.id.btn_start).performClick();
        ShadowActivity.IntentForResult consent = shadowOf(splash).getNextStartedActivityForResult();
        assertNotNull("the VPN consent was not asked", consent);
        // Returning RESULT_OK plays the user's approval back into the splash.
        shadowOf(splash).receiveResult(consent.intent, Activity.RESULT_OK, null);
        // Six seconds of idling let the cold-start ad step run before the main screen is expected.
        Host.idle(6000);
        Host.startNext(MainActivity.class);
        assertTrue(splash.isFinishing());
    }
}
