/*
 * Checks that reopening the booster screen while a session is connected leaves the VPN alone, and
 * that choosing a region reconnects to it. A first booster screen connects and is torn down. An
 * observer then records every state report from VpnStateVM, so an empty list after 5 s proves the
 * second screen changed nothing. The region popup must list the auto group, then Alpha and Beta.
 * Tapping Beta must close the popup, label the selector, reconnect through Connecting and
 * Connected onto profile B1, and save "b" as the last shown server. When the popup is reopened,
 * the selection marker must be on that row.
 */
package com.kk.game.booster.lite.fast.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.mvvm.VpnStateVM;
import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.LocalServer;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.GameBoosterActivity;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.storage.VpnPrefs;

@RunWith(RobolectricTestRunner.class)
public class RegionChoiceTest {
    @Test
    public void openedWhileConnectedItKeepsTheSessionAndARegionChoiceReconnectsToIt() throws Exception {
        try (LocalServer server = new LocalServer(0)) {
            System.setProperty("booster.network.check.url", server.url());
            ShadowVpnService.setPrepareResult(null);
            Apps.saveServers(server.url());
            Apps.install("org.example.racer", "Racer", new ColorDrawable(0xff3366cc));
            ActivityController<GameBoosterActivity> first = Apps.openBooster("org.example.racer", false);
            Host.idle(2000);
            assertEquals(BaseService.State.Connected, VpnState.getState());
            assertTrue(Host.await(() -> VpnState.getPing() > 0, 5000));
            // The first screen is destroyed before the observer is registered, so only reports
            // made after this point are collected.
            first.pause().stop().destroy();

            List<BaseService.State> states = new ArrayList<>();
            // observeForever needs no lifecycle owner, so recording goes on across activities;
            // getFirst() keeps only the state part of each report.
            new VpnStateVM().l().observeForever(report -> states.add(report.getFirst()));
            GameBoosterActivity booster = Apps.openBooster("org.example.racer", false).get();
            Host.idle(5000);
            // List equality compares elements, so any state report at all, even a repeat of
            // Connected, fails this check.
            assertEquals(new ArrayList<>(), states);
            assertEquals(String.valueOf(VpnState.getPing()), text(booster.findViewById(R.id.tv_delay_time)));

            booster.findViewById(R.id.tv_mode_select).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            RecyclerView regions = popup.getContentView().findViewById(R.id.rv_region);
            // A short idle lets the RecyclerView lay out its rows; until then it may have no
            // children to read.
            Host.idle(100);
            List<String> names = new ArrayList<>();
            // Children are read in screen order, so index 0 is the auto group and index 2 is Beta,
            // as the next assertion fixes.
            for (int i = 0; i < regions.getChildCount(); i++) {
                names.add(text(regions.getChildAt(i).findViewById(R.id.tv_name)));
            }
            assertEquals(Arrays.asList(booster.getString(R.string.auto_group), "Alpha", "Beta"), names);

            // Index 2 is Beta in the list asserted just above.
            regions.getChildAt(2).performClick();
            assertFalse(popup.isShowing());
            assertEquals("Beta", text(booster.findViewById(R.id.tv_mode_select)));
            Host.idle(1500);
            // Exactly two reports must arrive, Connecting then Connected, with no other state
            // between them.
            assertEquals(Arrays.asList(BaseService.State.Connecting, BaseService.State.Connected), states);
            assertEquals("B1", VpnState.getProfile().getName());
            assertEquals("b", VpnPrefs.getLastShowServer(booster));

            // The rows below are read from the regions view found earlier, so this check relies on
            // the reopened popup still showing that same list.
            booster.findViewById(R.id.tv_mode_select).performClick();
            Host.idle(100);
            assertTrue("the marker is not on the chosen region", regions.getChildAt(2).findViewById(R.id.iv_select).isSelected());
            assertFalse(regions.getChildAt(0).findViewById(R.id.iv_select).isSelected());
        }
    }

    /**
     * Assumes the view is a TextView and returns its text as a plain String.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
