/*
 * Binds dlg_hot_reward, a LinearLayout-rooted layout with two image buttons and a FrameLayout
 * container, into final public fields. Lookups run in a fixed order: positive button, native
 * container, then dismiss button. The first one missing aborts bind with its resource name, and
 * the lookups after it are skipped.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

public final class DlgHotRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton dlgBtnPositive;

  @NonNull
  public final FrameLayout dlgNativeContainer;

  @NonNull
  public final AppCompatImageButton ibDismiss;

  private DlgHotRewardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton dlgBtnPositive, @NonNull FrameLayout dlgNativeContainer,
      @NonNull AppCompatImageButton ibDismiss) {
    this.rootView = rootView;
    this.dlgBtnPositive = dlgBtnPositive;
    this.dlgNativeContainer = dlgNativeContainer;
    this.ibDismiss = ibDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgHotRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgHotRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // attachment waits for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_hot_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgHotRewardBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was missing;
    // for example, if dlg_native_container is absent, ib_dismiss is never searched and the
    // exception names the container.
    missingId: {
      id = R.id.dlg_btn_positive;
      AppCompatImageButton dlgBtnPositive = rootView.findViewById(id);
      if (dlgBtnPositive == null) {
        break missingId;
      }

      id = R.id.dlg_native_container;
      FrameLayout dlgNativeContainer = rootView.findViewById(id);
      if (dlgNativeContainer == null) {
        break missingId;
      }

      id = R.id.ib_dismiss;
      AppCompatImageButton ibDismiss = rootView.findViewById(id);
      if (ibDismiss == null) {
        break missingId;
      }

      // This is reached only once all three lookups succeed; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DlgHotRewardBinding((LinearLayout) rootView, dlgBtnPositive, dlgNativeContainer,
          ibDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
