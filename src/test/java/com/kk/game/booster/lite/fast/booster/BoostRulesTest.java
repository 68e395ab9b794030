/*
 * Each case starts with a LocalServer and its two-group list saved and VPN consent already
 * granted, then opens the booster screen for one package. A missing package must show one failure
 * toast and close the screen; a package in the selected apps list must start no connection and
 * open no mode popup; an app's icon must come from its package, while a game without an icon URL
 * shows the default image.
 */
package com.kk.game.booster.lite.fast.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.shadowsocks.bg.BaseService;
import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.LocalServer;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.GameBoosterActivity;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.Arrays;

import app.storage.VpnPrefs;

/** The booster screen's rules that need no VPN session. */
@RunWith(RobolectricTestRunner.class)
public class BoostRulesTest {
    /**
     * One drawable shared by install and the asserts, so assertSame can check identity.
     */
    private final ColorDrawable icon = new ColorDrawable(0xff3366cc);
    /**
     * Opened in setUp and closed in tearDown, so each case gets its own server.
     */
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer(0);
        // A null prepare result grants VPN consent, so a missing connection comes from the
        // screen's rules, not from permission.
        ShadowVpnService.setPrepareResult(null);
        Apps.saveServers(server.url());
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void aMissingPackageIsToldOnceAndTheScreenClosesWithoutConnecting() {
        GameBoosterActivity booster = Apps.openBooster("org.example.missing", false).get();
        assertTrue(booster.isFinishing());
        // The count must be exactly one, so the message is not shown twice on the way out.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(booster.getString(R.string.get_application_failed), ShadowToast.getTextOfLatestToast());
        // After three seconds of looper time the state must still be Idle, so closing started no
        // connection behind the screen.
        Host.idle(3000);
        assertEquals(BaseService.State.Idle, VpnState.getState());
    }

    @Test
    public void aSelectedAppSkipsTheAutoStartAndRegionLabel() {
        Apps.install("org.example.racerpro", "Racer Pro", icon);
        // Racer Pro is saved in the selected list alongside a package that is not installed.
        VpnPrefs.saveSelectedApps(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList("org.example.racerpro", "org.example.chess")));

        GameBoosterActivity listed = Apps.openBooster("org.example.racerpro", false).get();
        assertEquals("Racer Pro", ((TextView) listed.findViewById(R.id.tv_title)).getText().toString());
        listed.findViewById(R.id.tv_mode_select).performClick();
        // The mode selector must open no popup window for a selected app.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        Host.idle(3000);
        assertEquals(BaseService.State.Idle, VpnState.getState());
    }

    @Test
    public void anAppShowsItsOwnIconAndAGameWithoutAnIconUrlTheDefaultImage() {
        Apps.install("org.example.painter", "Painter", icon);

        ImageView appIcon = Apps.openBooster("org.example.painter", false).get().findViewById(R.id.iv_icon);
        assertSame(icon, appIcon.getDrawable());

        ImageView gameIcon = Apps.openBooster("org.example.painter", true).get().findViewById(R.id.iv_icon);
        // For a game the icon must be a resource drawable created from ic_default_img, not the
        // installed icon.
        assertEquals(R.drawable.ic_default_img, shadowOf(gameIcon.getDrawable()).getCreatedFromResId());
    }
}
