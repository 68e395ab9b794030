/*
 * Shows the privacy statement before the main screen. The underlined link opens WebActivity. The
 * agree button logs two analytics events, records acceptance in Prefs under "statement", starts
 * MainActivity and finishes this screen so back does not return to it.
 */
package com.kk.game.booster.lite.fast.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.kk.game.booster.common.analytics.Analytics;

import com.kk.game.booster.lite.fast.base.BaseActivity;
import com.kk.game.booster.lite.fast.databinding.ActivityPrivcyPolicyBinding;

import app.prefs.Prefs;

public class PrivacyPolicyActivity extends BaseActivity< ActivityPrivcyPolicyBinding> {
    @Override
    public void initView() {
        binding.welcomePrivacy.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.welcomePrivacy.setOnClickListener(this::openWebPage);
        binding.btnAgree.setOnClickListener(this::acceptPrivacyPolicy);
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the exit event is logged after the default back handling has
        // already begun finishing the activity.
        super.onBackPressed();
        Analytics.getInstance(this)
                .trackAdEvent("隐私页", "点击", "Exit");
    }

    @Override
    public ActivityPrivcyPolicyBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityPrivcyPolicyBinding.inflate(inflater);
    }

    private void openWebPage(View view) {
        Intent intent = new Intent(this, WebActivity.class);
        startActivity(intent);
    }

    private void acceptPrivacyPolicy(View view) {

        Analytics.getInstance(this)
                .trackAdEvent("隐私页", "点击", "Accept");
        Analytics.getInstance(this)
                .trackTokenEvent("M1_用户隐私_Agree", "xd7hn5");
        // Recorded before MainActivity starts, so the acceptance flag is already stored when the
        // next screen runs.
        Prefs.mark("statement");
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
