/*
 * Checks the main screen's drawer. Opening it must show the version label. The about item must
 * start AboutActivity, and the rate item must start a view intent for the app's own store page.
 * Recreating the activity must leave exactly one BoosterFragment in its fragment manager.
 */
package com.kk.game.booster.lite.fast.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.AboutActivity;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.fragment.BoosterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    @Test
    public void drawerShowsTheVersionOpensAboutAndTheStorePageAndARotationKeepsOneBoosterScreen() {
        ShadowVpnService.setPrepareResult(null);
        ActivityController<MainActivity> screen = Host.launchMain();
        MainActivity main = screen.get();
        main.findViewById(R.id.btn_drawer).performClick();
        assertEquals("1.1.06", ((TextView) main.findViewById(R.id.tv_version)).getText().toString());

        main.findViewById(R.id.about_item).performClick();
        // Host.startNext is given the class it expects to be started next, AboutActivity.
        Host.startNext(AboutActivity.class);

        main.findViewById(R.id.rate_item).performClick();
        Intent store = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.kk.game.booster.lite.fast", store.getDataString());

        // recreate() destroys the activity and builds a new one from saved state; the new instance
        // is read through screen.get().
        screen.recreate();
        Host.idle(500);
        // A count of one means the fragment restored from saved state was not joined by a second,
        // newly added one.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof BoosterFragment).count());
    }
}
