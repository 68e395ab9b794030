/*
 * Binds the views of the activity_speed_test layout, including a Lottie animation view, image and
 * text views, and two FrameLayout containers, to final fields. Either inflate overload builds the
 * tree and passes its root to bind. bind checks eighteen IDs in a fixed order, and the first one
 * it cannot find ends the process with a NullPointerException naming that resource. Only a
 * complete set of views reaches the private constructor, so every field of a returned binding is
 * non-null.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.kk.game.booster.lite.fast.R;

/** Binding class for {@link R.layout.activity_speed_test}. */
public final class ActivitySpeedTestBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and it is the object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final FrameLayout actionBar;

  @NonNull public final AppCompatButton btnStart;

  @NonNull public final ImageButton ibBack;

  /**
   * This field's type comes from the Lottie library, so that library must be on the classpath for
   * this class to load.
   */
  @NonNull public final LottieAnimationView lavTest;

  @NonNull public final LinearLayout llDownload;

  @NonNull public final LinearLayout llPing;

  @NonNull public final LinearLayout llSpeed;

  @NonNull public final LinearLayout llUpload;

  @NonNull public final FrameLayout nativeContainer;

  /**
   * pbDownload, pbPing and pbUpload are bound as plain ImageViews; the layout elements with these
   * IDs must be ImageView or a subclass, or bind throws ClassCastException.
   */
  @NonNull public final ImageView pbDownload;

  @NonNull public final ImageView pbPing;

  @NonNull public final ImageView pbUpload;

  @NonNull public final TextView tvDownloadSpeed;

  @NonNull public final TextView tvDownloadSpeedUnit;

  @NonNull public final TextView tvPing;

  @NonNull public final TextView tvPingUnit;

  @NonNull public final TextView tvUploadSpeed;

  @NonNull public final TextView tvUploadSpeedUnit;

  /**
   * Private, so only bind creates instances; parameters follow bind's lookup order, and each is
   * stored as given.
   */
  private ActivitySpeedTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionBar, @NonNull AppCompatButton btnStart,
      @NonNull ImageButton ibBack, @NonNull LottieAnimationView lavTest,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llPing,
      @NonNull LinearLayout llSpeed, @NonNull LinearLayout llUpload,
      @NonNull FrameLayout nativeContainer, @NonNull ImageView pbDownload,
      @NonNull ImageView pbPing, @NonNull ImageView pbUpload, @NonNull TextView tvDownloadSpeed,
      @NonNull TextView tvDownloadSpeedUnit, @NonNull TextView tvPing,
      @NonNull TextView tvPingUnit, @NonNull TextView tvUploadSpeed,
      @NonNull TextView tvUploadSpeedUnit) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnStart = btnStart;
    this.ibBack = ibBack;
    this.lavTest = lavTest;
    this.llDownload = llDownload;
    this.llPing = llPing;
    this.llSpeed = llSpeed;
    this.llUpload = llUpload;
    this.nativeContainer = nativeContainer;
    this.pbDownload = pbDownload;
    this.pbPing = pbPing;
    this.pbUpload = pbUpload;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvDownloadSpeedUnit = tvDownloadSpeedUnit;
    this.tvPing = tvPing;
    this.tvPingUnit = tvPingUnit;
    this.tvUploadSpeed = tvUploadSpeed;
    this.tvUploadSpeedUnit = tvUploadSpeedUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root and not the parent; the
    // parent, when present, only shapes the layout params before the optional addView.
    View root = inflater.inflate(R.layout.activity_speed_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedTestBinding bind(@NonNull View rootView) {
    // id records the ID being looked up, so after a break it identifies the first view that is
    // missing.
    int id;
    // A failed null check breaks out of this labeled block to the throw below and skips the
    // constructor.
    missingId: {
      id = R.id.action_bar;
      FrameLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AppCompatButton btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      // ActivityGameBoosterBinding looks up ib_back too; the same ID can appear in several layouts
      // because each binding searches only its own tree.
      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.lav_test;
      LottieAnimationView lavTest = rootView.findViewById(id);
      if (lavTest == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_ping;
      LinearLayout llPing = rootView.findViewById(id);
      if (llPing == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout llSpeed = rootView.findViewById(id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      LinearLayout llUpload = rootView.findViewById(id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.native_container;
      FrameLayout nativeContainer = rootView.findViewById(id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ImageView pbDownload = rootView.findViewById(id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.pb_ping;
      ImageView pbPing = rootView.findViewById(id);
      if (pbPing == null) {
        break missingId;
      }

      id = R.id.pb_upload;
      ImageView pbUpload = rootView.findViewById(id);
      if (pbUpload == null) {
        break missingId;
      }

      id = R.id.tv_download_speed;
      TextView tvDownloadSpeed = rootView.findViewById(id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_download_speed_unit;
      TextView tvDownloadSpeedUnit = rootView.findViewById(id);
      if (tvDownloadSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_ping;
      TextView tvPing = rootView.findViewById(id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tv_ping_unit;
      TextView tvPingUnit = rootView.findViewById(id);
      if (tvPingUnit == null) {
        break missingId;
      }

      id = R.id.tv_upload_speed;
      TextView tvUploadSpeed = rootView.findViewById(id);
      if (tvUploadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_upload_speed_unit;
      TextView tvUploadSpeedUnit = rootView.findViewById(id);
      if (tvUploadSpeedUnit == null) {
        break missingId;
      }

      // Argument order must match the constructor; two views of the same type swapped here would
      // compile and end up in the wrong fields.
      return new ActivitySpeedTestBinding((ConstraintLayout) rootView, actionBar, btnStart, ibBack,
          lavTest, llDownload, llPing, llSpeed, llUpload, nativeContainer, pbDownload, pbPing,
          pbUpload, tvDownloadSpeed, tvDownloadSpeedUnit, tvPing, tvPingUnit, tvUploadSpeed,
          tvUploadSpeedUnit);
    }
    // getResourceName gives the full package:type/name form, so a missing tv_ping_unit produces a
    // message ending in id/tv_ping_unit.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and both inflate overloads, so a layout lacking any of these IDs
    // cannot yield a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
