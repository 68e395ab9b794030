/*
 * Binds the card_test_speed layout by inflating it or accepting an existing root, then looking up
 * its single required TextView. Both references are kept in final fields. Because every inflate
 * path goes through bind, a layout lacking that ID fails when the binding is created rather than
 * on later use.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

/**
 * 测试网络卡片
 * card_tv_speed：网络测速
 */

public final class CardTestSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardTvSpeed;

  private CardTestSpeedBinding(@NonNull LinearLayout rootView, @NonNull TextView cardTvSpeed) {
    this.rootView = rootView;
    this.cardTvSpeed = cardTvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTestSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTestSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.card_test_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTestSpeedBinding bind(@NonNull View rootView) {
    TextView cardTvSpeed = (TextView)rootView.findViewById(R.id.card_tv_speed);
    if (cardTvSpeed == null) {
      // The resource name turns a bare null into a message that names the absent ID, such as the
      // one for card_tv_speed.
      String missingId = rootView.getResources().getResourceName(R.id.card_tv_speed);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CardTestSpeedBinding((LinearLayout) rootView, cardTvSpeed);
  }
}
