/*
 * Goes from the main screen's drawer to the About page and checks the version text. It then opens
 * the privacy row, checks that the WebView loaded WebActivity.PRIVACY_URL, and checks that the
 * back icon finishes that page.
 */
package com.kk.game.booster.lite.fast.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.AboutActivity;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void aboutShowsTheVersionAndItsPrivacyRowOpensThePolicyPage() {
        // A null prepare result means VPN permission counts as granted, so launching the main
        // screen returns no consent intent.
        ShadowVpnService.setPrepareResult(null);
        MainActivity main = Host.launchMain().get();
        main.findViewById(R.id.btn_drawer).performClick();
        main.findViewById(R.id.about_item).performClick();
        AboutActivity about = Host.startNext(AboutActivity.class).get();
        // The version is compared as a literal, so this line must change whenever the app's
        // version name changes.
        assertEquals("1.1.06", ((TextView) about.findViewById(R.id.about_app_version_tv)).getText().toString());

        about.findViewById(R.id.about_privacy_policy_layout).performClick();
        WebActivity web = Host.startNext(WebActivity.class).get();
        assertEquals(WebActivity.PRIVACY_URL, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        web.findViewById(R.id.iv_back).performClick();
        assertTrue(web.isFinishing());
    }
}
