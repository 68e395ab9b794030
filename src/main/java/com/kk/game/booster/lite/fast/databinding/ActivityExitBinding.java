/*
 * Wraps the activity_exit layout in sixteen typed, non-null view fields plus its ConstraintLayout
 * root. inflate creates the view tree and passes its root to bind. bind searches that tree for
 * each required id in a fixed order, and it either builds the binding or throws
 * NullPointerException naming the first id it could not find. The fields are final and set once in
 * the private constructor, so a binding always refers to the views of the tree it was made from.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConnect;

  /**
   * divider and dividerHor are held as plain View, so a view of any class with these ids satisfies
   * the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerHor;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDownSpeed;

  @NonNull
  public final TextView tvDownUnit;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpSpeed;

  @NonNull
  public final TextView tvUpUnit;

  /**
   * Parameters follow the same order as the lookups in bind; the constructor only stores them.
   */
  private ActivityExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConnect, @NonNull View divider, @NonNull View dividerHor,
      @NonNull AppCompatImageButton ibBack, @NonNull ImageView ivCountry,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llUpload, @NonNull TextView tvCountry,
      @NonNull TextView tvDownSpeed, @NonNull TextView tvDownUnit, @NonNull TextView tvDuration,
      @NonNull TextView tvMsg, @NonNull TextView tvPing, @NonNull TextView tvTime,
      @NonNull TextView tvUpSpeed, @NonNull TextView tvUpUnit) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.divider = divider;
    this.dividerHor = dividerHor;
    this.ibBack = ibBack;
    this.ivCountry = ivCountry;
    this.llDownload = llDownload;
    this.llUpload = llUpload;
    this.tvCountry = tvCountry;
    this.tvDownSpeed = tvDownSpeed;
    this.tvDownUnit = tvDownUnit;
    this.tvDuration = tvDuration;
    this.tvMsg = tvMsg;
    this.tvPing = tvPing;
    this.tvTime = tvTime;
    this.tvUpSpeed = tvUpSpeed;
    this.tvUpUnit = tvUpUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the root, so no parent layout parameters are
   * applied to it.
   */
  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value can still be read after a break.
    // This is how the error message knows which lookup failed.
    int id;
    missingId: {
      id = R.id.btn_connect;
      AppCompatButton btnConnect = rootView.findViewById(id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_hor;
      View dividerHor = rootView.findViewById(id);
      if (dividerHor == null) {
        break missingId;
      }

      id = R.id.ib_back;
      // The view under ib_back must be an AppCompatImageButton or a subclass; otherwise the
      // implicit cast throws ClassCastException before the null check runs.
      AppCompatImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      LinearLayout llUpload = rootView.findViewById(id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_down_speed;
      TextView tvDownSpeed = rootView.findViewById(id);
      if (tvDownSpeed == null) {
        break missingId;
      }

      id = R.id.tv_down_unit;
      TextView tvDownUnit = rootView.findViewById(id);
      if (tvDownUnit == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_ping;
      TextView tvPing = rootView.findViewById(id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_up_speed;
      TextView tvUpSpeed = rootView.findViewById(id);
      if (tvUpSpeed == null) {
        break missingId;
      }

      id = R.id.tv_up_unit;
      TextView tvUpUnit = rootView.findViewById(id);
      if (tvUpUnit == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views. The root is cast to
      // ConstraintLayout, so a layout with a different root type fails here.
      return new ActivityExitBinding((ConstraintLayout) rootView, btnConnect, divider, dividerHor,
          ibBack, ivCountry, llDownload, llUpload, tvCountry, tvDownSpeed, tvDownUnit, tvDuration,
          tvMsg, tvPing, tvTime, tvUpSpeed, tvUpUnit);
    }
    // For example, if ll_upload were missing, the llDownload check would pass, id would then be
    // R.id.ll_upload, and the message would end with that resource's name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
