/*
 * Binds the dlg_reward layout: a LinearLayout root holding a negative image button, a positive
 * button, content text, an image and a FrameLayout container. Callers inflate it or pass an
 * existing tree to bind, which resolves the five children in a fixed order and stores them in
 * final fields. The first absent child ends binding with an exception naming its ID, so every
 * field of a returned binding refers to a real view.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

public final class DlgRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton dlgBtnNegative;

  @NonNull
  public final AppCompatButton dlgBtnPositive;

  @NonNull
  public final TextView dlgContent;

  @NonNull
  public final ImageView dlgIv;

  @NonNull
  public final FrameLayout dlgNativeContainer;

  private DlgRewardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton dlgBtnNegative, @NonNull AppCompatButton dlgBtnPositive,
      @NonNull TextView dlgContent, @NonNull ImageView dlgIv,
      @NonNull FrameLayout dlgNativeContainer) {
    this.rootView = rootView;
    this.dlgBtnNegative = dlgBtnNegative;
    this.dlgBtnPositive = dlgBtnPositive;
    this.dlgContent = dlgContent;
    this.dlgIv = dlgIv;
    this.dlgNativeContainer = dlgNativeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgRewardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break jumps out it identifies the failing view;
    // if dlg_iv is missing, dlg_native_container is never searched and the message names dlg_iv.
    missingId: {
      id = R.id.dlg_btn_negative;
      AppCompatImageButton dlgBtnNegative = rootView.findViewById(id);
      if (dlgBtnNegative == null) {
        break missingId;
      }

      id = R.id.dlg_btn_positive;
      AppCompatButton dlgBtnPositive = rootView.findViewById(id);
      if (dlgBtnPositive == null) {
        break missingId;
      }

      id = R.id.dlg_content;
      TextView dlgContent = rootView.findViewById(id);
      if (dlgContent == null) {
        break missingId;
      }

      id = R.id.dlg_iv;
      ImageView dlgIv = rootView.findViewById(id);
      if (dlgIv == null) {
        break missingId;
      }

      id = R.id.dlg_native_container;
      FrameLayout dlgNativeContainer = rootView.findViewById(id);
      if (dlgNativeContainer == null) {
        break missingId;
      }

      // Control reaches this only with all five children found; the root must be a LinearLayout,
      // or the cast throws ClassCastException.
      return new DlgRewardBinding((LinearLayout) rootView, dlgBtnNegative, dlgBtnPositive,
          dlgContent, dlgIv, dlgNativeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
