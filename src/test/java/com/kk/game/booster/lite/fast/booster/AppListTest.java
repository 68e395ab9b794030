/*
 * Checks AppAdapter's rows and buttons inside a bare AppCompatActivity holding a RecyclerView.
 * Four items are appended: an installed app, an ad slot, a package that is not installed and an
 * entry with an empty package name, and each must get its own row kind and button label. Only the
 * installed app's button may start the booster screen, which must open as a game with the app's
 * label.
 */
package com.kk.game.booster.lite.fast.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.GameBoosterActivity;
import com.kk.game.booster.lite.fast.adapter.AppAdapter;
import com.kk.game.booster.lite.fast.model.bean.LocalAppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppListTest {
    @Test
    public void rowsShowTheirAppsAndTheInstalledOnesButtonOpensItsBooster() {
        ColorDrawable icon = new ColorDrawable(0xff3366cc);
        // Only Racer is installed, so Chess stays the uninstalled case.
        Apps.install("org.example.racer", "Racer", icon);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
        AppAdapter adapter = new AppAdapter(host, true);
        list.setAdapter(adapter);
        LocalAppInfo adSlot = new LocalAppInfo();
        // An item with type 2 must render as a row holding tv_ad_loading.
        adSlot.setType(2);
        adapter.appendData(Arrays.asList(
                new LocalAppInfo("org.example.racer", "Racer", icon),
                adSlot,
                new LocalAppInfo("org.example.chess", "Chess", null),
                new LocalAppInfo("", "Puzzle", null)));
        // 100 ms of idling let the RecyclerView lay out its rows before getChildAt reads them by
        // position.
        Host.idle(100);

        View racer = list.getChildAt(0);
        // assertSame shows the row uses the very drawable installed for the app.
        assertSame(icon, ((ImageView) racer.findViewById(R.id.iv_icon)).getDrawable());
        assertEquals("Racer", text(racer, R.id.tv_app_name));
        assertEquals(host.getString(R.string.tab_booster), text(racer, R.id.btn_action));
        assertNotNull(list.getChildAt(1).findViewById(R.id.tv_ad_loading));
        // Chess has a package but is not installed, so it must get action_discovery; the entry
        // with an empty package must get not_install.
        assertEquals(host.getString(R.string.action_discovery), text(list.getChildAt(2), R.id.btn_action));
        assertEquals(host.getString(R.string.not_install), text(list.getChildAt(3), R.id.btn_action));

        // Drains every activity start recorded so far, so the null check below sees only starts
        // caused by the clicks.
        while (Host.nextStarted() != null) {
            // the app's own start (its splash) is not the list's
        }
        list.getChildAt(2).findViewById(R.id.btn_action).performClick();
        // The discovery button must start no activity here.
        assertNull(Host.nextStarted());
        racer.findViewById(R.id.btn_action).performClick();
        GameBoosterActivity booster = Host.startNext(GameBoosterActivity.class).get();
        // The adapter was built with true, and the booster intent must carry key_is_game true.
        assertTrue(booster.getIntent().getBooleanExtra("key_is_game", false));
        assertEquals("Racer", text(booster.getWindow().getDecorView(), R.id.tv_title));
    }

    /**
     * Reads the text of the TextView with the given id under the parent.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
