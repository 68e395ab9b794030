/*
 * Checks two dialogs on their own, hosted by a bare Activity. FreeTrialDialog shows its image and
 * start button, and a start tap calls its listener and dismisses it. PrivacyDialog's checkbox row
 * toggles both its check mark and the enabled state of the Continue row and reports each change;
 * Continue calls its listener and dismisses. Each listener writes to the shared calls list, so the
 * order of calls can be compared.
 */
package com.kk.game.booster.lite.fast.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckedTextView;

import com.kk.game.booster.lite.fast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.dialog.FreeTrialDialog;
import app.dialog.PrivacyDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * JUnit creates a new instance for each test method, so this list starts empty in each test.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void freeTrialShowsItsLayoutAndStartCallsItsListener() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FreeTrialDialog dialog = new FreeTrialDialog(host, R.style.Custom_dialog).setClickListener(v -> calls.add("start"));
        // FreeTrialDialog is prepared with init, and PrivacyDialog with build below, before show
        // is called.
        dialog.init();
        dialog.show();
        assertTrue(dialog.findViewById(R.id.iv_img) != null);
        assertTrue(dialog.findViewById(R.id.btn_start).isShown());

        dialog.findViewById(R.id.btn_start).performClick();
        // Exactly one entry shows the start tap called the listener once.
        assertEquals(List.of("start"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void privacyShowsItsLayoutAndItsRowsCallTheirListeners() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyDialog dialog = new PrivacyDialog(host, R.style.Custom_dialog)
                .setPositiveListener(v -> calls.add("positive"))
                .setPrivacyListener(checked -> calls.add("checked " + checked));
        dialog.build();
        dialog.show();
        CheckedTextView privacy = dialog.findViewById(R.id.tv_privacy);
        View positive = dialog.findViewById(R.id.rl_positive);
        assertTrue(privacy.isShown());
        // The box starts checked, so Continue starts enabled, and it follows the box.
        assertTrue(privacy.isChecked() && positive.isEnabled());

        privacy.performClick();
        // One click clears the check mark and disables Continue together.
        assertFalse(privacy.isChecked() || positive.isEnabled());
        privacy.performClick();
        assertTrue(privacy.isChecked() && positive.isEnabled());
        positive.performClick();
        // The privacy listener gets the new checked state on each toggle: false after the first
        // click, true after the second. The positive listener is called last.
        assertEquals(List.of("checked false", "checked true", "positive"), calls);
        assertFalse(dialog.isShowing());
    }
}
