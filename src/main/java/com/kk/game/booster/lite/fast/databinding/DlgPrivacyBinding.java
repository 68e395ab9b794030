/*
 * Binds the dlg_privacy layout, a RelativeLayout root with an image, a nested RelativeLayout, two
 * text views and a CheckedTextView, and keeps the five children in final fields. Creation always
 * ends in bind, which resolves the children in declaration order. It throws naming the first
 * missing ID, so a binding exists only when all five are present under the root.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

public final class DlgPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlPositive;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final CheckedTextView tvPrivacy;

  private DlgPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull RelativeLayout rlPositive, @NonNull TextView tvDialogContent,
      @NonNull TextView tvPositive, @NonNull CheckedTextView tvPrivacy) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlPositive = rlPositive;
    this.tvDialogContent = tvDialogContent;
    this.tvPositive = tvPositive;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent without being attached; only the addView below
    // attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block funnels every failed lookup to one throw, with id left at the failing ID.
    // If iv_img and rl_positive resolve but tv_dialog_content does not, the last two lookups are
    // skipped and the message names tv_dialog_content.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_positive;
      RelativeLayout rlPositive = rootView.findViewById(id);
      if (rlPositive == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      // The found view is assigned to a CheckedTextView, so a view with this ID of an incompatible
      // type throws ClassCastException here rather than returning null.
      CheckedTextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root itself must also be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new DlgPrivacyBinding((RelativeLayout) rootView, ivImg, rlPositive, tvDialogContent,
          tvPositive, tvPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
