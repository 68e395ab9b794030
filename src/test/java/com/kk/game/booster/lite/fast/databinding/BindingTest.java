/*
 * Checks that the generated binding for the hot start dialog layout names the missing view when it
 * fails. The layout is inflated under the app theme, its dlg_content view is removed from its
 * parent, and bind() must throw a NullPointerException whose message ends with that id.
 */
package com.kk.game.booster.lite.fast.databinding;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import com.kk.game.booster.lite.fast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @Test
    public void bindNamesTheMissingId() {
        Context context = RuntimeEnvironment.getApplication();
        // The theme is set before inflating so that theme attributes used by the layout can
        // resolve.
        context.setTheme(R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.dlg_hot_start, null, false);
        View content = root.findViewById(R.id.dlg_content);
        ((LinearLayout) content.getParent()).removeView(content);
        try {
            DlgHotStartBinding.bind(root);
            fail("bind() accepted a layout without dlg_content");
        } catch (NullPointerException e) {
            // The message is also the assertion text, so a failure shows what bind() actually
            // reported.
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/dlg_content"));
        }
    }
}
