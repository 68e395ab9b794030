/*
 * Shows the app's version name and wires two actions: the back button finishes the screen, and the
 * privacy-policy row opens WebActivity. All wiring happens in initView, which BaseActivity's
 * subclass contract requires, with the layout supplied by inflateBinding.
 */
package com.kk.game.booster.lite.fast.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.kk.game.booster.common.utils.AppUtils;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.base.BaseActivity;
import com.kk.game.booster.lite.fast.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    private void initViews() {
        binding.aboutAppVersionTv.setText(AppUtils.getVersionName(this));
        binding.ibBack.setOnClickListener(this::onBackClick);
        // This row is looked up with findViewById rather than through binding. A rename of its id
        // breaks it at run time, not at compile time.
        findViewById(R.id.about_privacy_policy_layout).setOnClickListener(this::openPrivacyPolicy);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void openPrivacyPolicy(View view) {
        startActivity(new Intent(this, WebActivity.class));
    }

    @Override
    public void initView() {
        initViews();
    }

    @Override
    public ActivityAboutBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityAboutBinding.inflate(layoutInflater);
    }
}
