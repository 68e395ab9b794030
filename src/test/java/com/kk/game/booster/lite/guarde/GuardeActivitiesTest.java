/*
 * Starts each listed activity with Robolectric.setupActivity, which runs create, start and resume,
 * and checks that each shows a view with id tv_text.
 */
package com.kk.game.booster.lite.guarde;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.guarde.clock.ClockCheckActivity;
import com.kk.game.booster.lite.guarde.clock.ClockStatusActivity;
import com.kk.game.booster.lite.guarde.probes.LayoutActivity;
import com.kk.game.booster.lite.guarde.screens.FirstScreenActivity;
import com.kk.game.booster.lite.guarde.screens.SecondScreenActivity;
import com.kk.game.booster.lite.guarde.timing2.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuardeActivitiesTest {
    @Test
    public void eachActivityStartsAndShowsItsLayout() {
        Class<?>[] activities = {LayoutActivity.class, ClockCheckActivity.class, ClockStatusActivity.class,
                LauncherActivity.class, FirstScreenActivity.class, SecondScreenActivity.class};
        for (Class<?> type : activities) {
            // The array holds Class<?>, so the cast to Class<Activity> is unchecked; an entry that
            // is not an Activity would fail only at run time.
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.setupActivity((Class<Activity>) type);
            // The class's simple name is the assertion message, so a failure tells which activity
            // lacks the view.
            assertNotNull(type.getSimpleName(), activity.findViewById(R.id.tv_text));
        }
    }
}
