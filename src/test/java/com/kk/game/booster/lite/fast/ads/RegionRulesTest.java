/*
 * Checks RegionLimitUtils.checkRestricted against locale qualifiers and the SIM operator. The
 * static restricted field is reset by reflection before each case, since its verdict would
 * otherwise carry over between cases run in the same JVM.
 */
package com.kk.game.booster.lite.fast.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import app.util.RegionLimitUtils;

@RunWith(RobolectricTestRunner.class)
public class RegionRulesTest {
    @Before
    public void forgetEarlierChecks() throws Exception {
        // The verdict sticks for the process; each case here stands for a fresh process.
        Field restricted = RegionLimitUtils.class.getDeclaredField("restricted");
        restricted.setAccessible(true);
        // Writing false to the static field puts it back in the state a new process starts with.
        restricted.setBoolean(null, false);
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void elsewhereNothingIsRestricted() {
        assertFalse(RegionLimitUtils.checkRestricted());
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void aChineseSimIsRestrictedWhateverTheLocale() {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // Only the SIM operator changes; the locale stays en-US, so the SIM alone must trigger the
        // restriction.
        shadowOf(telephony).setSimOperator("46001");
        assertTrue(RegionLimitUtils.checkRestricted());
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void theChineseLanguageIsRestrictedInAnyCountry() {
        assertTrue(RegionLimitUtils.checkRestricted());
    }
}
