/*
 * Drives a first launch end to end: the splash is built and the looper is idled past its delay,
 * the privacy link and start button must be visible, and clicking start must finish the splash and
 * open the main screen, whose region label settles on the auto group name.
 */
package com.kk.game.booster.lite.fast;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void freshStartShowsConsentThenTheBoosterScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The views are read only after 3500 ms of looper time, because the asserts below expect
        // them to be shown by then.
        Host.idle(3500);
        TextView privacy = splash.findViewById(R.id.tv_privacy);
        View start = splash.findViewById(R.id.btn_start);
        assertTrue(privacy.isShown());
        // The policy name is lowercased before the contains check, so the link text must hold it
        // in lower case.
        assertTrue(privacy.getText().toString().contains(splash.getString(R.string.privacy_policy).toLowerCase()));
        assertTrue(start.isShown());

        start.performClick();
        MainActivity main = Host.startNext(MainActivity.class).get();
        assertTrue(splash.isFinishing());
        assertTrue(main.findViewById(R.id.ib_tap_connect).isShown());
        TextView region = main.findViewById(R.id.tv_region);
        // The region label is polled for up to 5000 ms rather than read once, so it may be filled
        // in after the screen opens.
        assertTrue(Host.await(() -> main.getString(R.string.auto_group).contentEquals(region.getText()), 5000));
    }
}
