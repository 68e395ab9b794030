/*
 * Shows the VIP detail layout and closes the screen when the back image is tapped; inflateBinding
 * supplies the generated view binding and initView attaches the back listener.
 */
package com.kk.game.booster.lite.fast.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.kk.game.booster.lite.fast.base.BaseActivity;
import com.kk.game.booster.lite.fast.databinding.ActivityVipDetailBinding;

public class VipDetailActivity extends BaseActivity<ActivityVipDetailBinding> {
  @Override public void initView() {
    binding.ivBack.setOnClickListener(view -> onCloseClick(view));
  }

  @Override public ActivityVipDetailBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return ActivityVipDetailBinding.inflate(inflater);
  }

  private void onCloseClick(View view) {
    this.finish();
  }
}
