/*
 * Binds the dlg_free_trial layout, whose root is a ConstraintLayout, and exposes its start button
 * and image view as final fields. Inflation passes through bind, which checks each required child
 * in turn and throws as soon as one is absent, so a returned binding holds only non-null views.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

public final class DlgFreeTrialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ImageView ivImg;

  private DlgFreeTrialBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnStart,
      @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching; a null parent combined with
    // attachToParent true fails on the addView call.
    View root = inflater.inflate(R.layout.dlg_free_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFreeTrialBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks straight to the shared error path, and id still holds the ID last
    // searched: if btn_start is found but iv_img is not, the message names iv_img.
    missingId: {
      id = R.id.btn_start;
      AppCompatButton btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      return new DlgFreeTrialBinding((ConstraintLayout) rootView, btnStart, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
