/*
 * Covers three ways the main screen's connect is not started. When consent is still needed, a tap
 * must ask for the system consent for a result. Cancelling that consent must show a showing
 * PermissionDialog after 1100 ms, with the VPN left Idle. With consent given but no active
 * network, the tap must only toast the network warning. A back press on a main screen that is not
 * connected must send the user to the home launcher.
 */
package com.kk.game.booster.lite.fast.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.github.shadowsocks.bg.BaseService;
import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import app.dialog.PermissionDialog;

@RunWith(RobolectricTestRunner.class)
public class ConnectRefusedTest {
    @Test
    public void refusedVpnConsentShowsThePermissionGuide() {
        // A non-null result makes the app's prepare() call return this intent, so the connect must
        // ask for consent first.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.SETUP_VPN"));
        MainActivity main = Host.launchMain().get();
        main.findViewById(R.id.ib_tap_connect).performClick();
        // This is null if the tap started no activity for a result, which assertNotNull reports
        // with its message.
        ShadowActivity.IntentForResult consent = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("the system's VPN consent was not asked", consent);

        // The same intent is handed back with RESULT_CANCELED, as when the user declines.
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        Host.idle(1100);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(BaseService.State.Idle, VpnState.getState());
    }

    @Test
    public void withoutNetworkNothingStarts() {
        ShadowVpnService.setPrepareResult(null);
        MainActivity main = Host.launchMain().get();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the connectivity check sees no network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.findViewById(R.id.ib_tap_connect).performClick();
        Host.idle(500);
        // The toast text is compared with the string resource, so the check holds in any locale.
        assertEquals(main.getString(R.string.network_unavailable_warning_str), ShadowToast.getTextOfLatestToast());
        assertEquals(BaseService.State.Idle, VpnState.getState());
    }

    @Test
    public void backWhileNotConnectedGoesToTheLauncher() {
        ShadowVpnService.setPrepareResult(null);
        MainActivity main = Host.launchMain().get();
        main.onBackPressed();
        // The intent the back press started must be the home screen: ACTION_MAIN with
        // CATEGORY_HOME.
        Intent home = Host.nextStarted();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}
