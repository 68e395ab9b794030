/*
 * Wraps a FrameLayout root and its TextView tv_ad_loading for a layout shown while something
 * loads. inflate builds the tree, attaches it only when attachToParent is set and then calls bind.
 * bind finds the text view once and returns the holder, whose fields callers use directly.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

public final class LayoutAdLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null on a built holder, because bind throws when tv_ad_loading is absent.
   */
  @NonNull
  public final TextView tvAdLoading;

  private LayoutAdLoadingBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAdLoading) {
    this.rootView = rootView;
    this.tvAdLoading = tvAdLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view stays the layout root. addView below
    // attaches it when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_ad_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_ad_loading;
      TextView tvAdLoading = rootView.findViewById(id);
      if (tvAdLoading == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here.
      return new LayoutAdLoadingBinding((FrameLayout) rootView, tvAdLoading);
    }
    // Gives a name such as package:id/tv_ad_loading instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
