/*
 * Drives the region picker from start to finish under Robolectric. From a main screen already
 * connected through a local server, it opens the region list and checks its rows and its
 * preselected automatic entry. It then picks the fifth row and checks three results: the choice is
 * saved, the main screen shows it, and the session ends connected to a host of that region.
 * Activities are moved through their lifecycle by hand with ActivityController, in the order
 * Android uses when one screen replaces another: pause the old one, bring up the new one, stop the
 * old one.
 */
package com.kk.game.booster.lite.fast.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.shadowsocks.bg.BaseService;
import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.LocalServer;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.activity.RegionsActivity;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.storage.VpnPrefs;

@RunWith(RobolectricTestRunner.class)
public class RegionsTest {
    @Test
    public void choosingARegionWhileConnectedSavesItAndEndsConnectedToIt() throws Exception {
        // Try-with-resources closes the server when the test ends, including when an assertion
        // fails.
        try (LocalServer server = new LocalServer(0)) {
            ActivityController<MainActivity> main = Host.connectedMain(server.url());
            main.get().findViewById(R.id.rl_booster_mode).performClick();
            main.pause();
            ActivityController<RegionsActivity> regions = Host.startNext(RegionsActivity.class);
            main.stop();
            // The return value is ignored here, so if the list never fills within the limit, the
            // row assertions below are what fail.
            Host.await(() -> list(regions.get()).getAdapter().getItemCount() > 0, 5000);
            RecyclerView list = list(regions.get());
            // Robolectric lays out nothing by itself, and RecyclerView creates its row views only
            // on layout. Without these two calls, getChildAt returns null.
            list.measure(0, 0);
            // The height is large enough for all five rows to be bound as children, so
            // getChildAt(4) exists for the click below.
            list.layout(0, 0, 720, 2000);
            // There are five rows: the automatic entry at 0, then four regions, with Germany at 2
            // and the chosen Japan row at 4.
            assertEquals(5, list.getAdapter().getItemCount());
            assertEquals(regions.get().getString(R.string.auto_group), name(list, 0));
            assertTrue(list.getChildAt(0).findViewById(R.id.iv_select).isSelected());
            assertFalse(list.getChildAt(2).findViewById(R.id.iv_select).isSelected());
            assertEquals("Germany", name(list, 2));

            // One click must both save the region and close the list.
            list.getChildAt(4).performClick();
            assertTrue(regions.get().isFinishing());
            // The looper runs on while the region list closes.
            Host.idle(100);
            // Returning to main in Android's order: pause the list, restart and resume main, then
            // stop and destroy the list.
            regions.pause();
            main.restart().resume();
            regions.stop().destroy();
            Host.idle(3000);
            // The saved value is the region's id ("jp"), not the name shown in the row.
            assertEquals("jp", VpnPrefs.getLastShowServer(main.get()));
            assertEquals("Japan", ((TextView) main.get().findViewById(R.id.tv_region)).getText().toString());
            assertEquals(BaseService.State.Connected, VpnState.getState());
            // The new session's host must belong to the picked region; its hosts begin with the
            // region id.
            assertTrue(VpnState.getProfile().getHost().startsWith("jp"));
            assertEquals(main.get().getString(R.string.stop), ((TextView) main.get().findViewById(R.id.tv_connect_state)).getText().toString());
        }
    }

    private static RecyclerView list(RegionsActivity activity) {
        return activity.findViewById(R.id.region_server_list);
    }

    /**
     * Reads the row's name view. The row must be a laid-out child, so measure and layout must run
     * first.
     */
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }
}
