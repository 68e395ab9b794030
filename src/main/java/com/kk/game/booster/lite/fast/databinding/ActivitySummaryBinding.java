/*
 * Holds typed references to the twelve required views of the activity_summary layout. inflate
 * builds the tree from the layout and hands the root to bind. bind looks up each id in a fixed
 * order and returns a binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first missing id. Callers then use the public fields directly,
 * with no null checks.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

/** Binding class for {@link R.layout.activity_summary}. */
public final class ActivitySummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a LinearLayout, or the cast throws
   * ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Found by R.id.btn_stop; bind has checked it for null, as it does every public view field.
   */
  @NonNull public final AppCompatButton btnStop;

  /**
   * bind assigns the found view to a FrameLayout variable, so a view of another class under
   * fl_ad_container fails with ClassCastException.
   */
  @NonNull public final FrameLayout flAdContainer;

  @NonNull public final ImageView ivClose;

  @NonNull public final ImageView ivFlag;

  @NonNull public final ProgressBar progressStop;

  @NonNull public final TextView tvDuration;

  @NonNull public final TextView tvElapsed;

  @NonNull public final TextView tvRxSpeed;

  @NonNull public final TextView tvRxUnit;

  @NonNull public final TextView tvServerName;

  @NonNull public final TextView tvTxSpeed;

  @NonNull public final TextView tvTxUnit;

  /**
   * Only bind calls this, after all twelve lookups have succeeded.
   */
  private ActivitySummaryBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnStop,
      @NonNull FrameLayout flAdContainer, @NonNull ImageView ivClose, @NonNull ImageView ivFlag,
      @NonNull ProgressBar progressStop, @NonNull TextView tvDuration, @NonNull TextView tvElapsed,
      @NonNull TextView tvRxSpeed, @NonNull TextView tvRxUnit, @NonNull TextView tvServerName,
      @NonNull TextView tvTxSpeed, @NonNull TextView tvTxUnit) {
    this.rootView = rootView;
    this.btnStop = btnStop;
    this.flAdContainer = flAdContainer;
    this.ivClose = ivClose;
    this.ivFlag = ivFlag;
    this.progressStop = progressStop;
    this.tvDuration = tvDuration;
    this.tvElapsed = tvElapsed;
    this.tvRxSpeed = tvRxSpeed;
    this.tvRxUnit = tvRxUnit;
    this.tvServerName = tvServerName;
    this.tvTxSpeed = tvTxSpeed;
    this.tvTxUnit = tvTxUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, which is narrower than the View that ViewBinding.getRoot promises.
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, nothing attached.
   */
  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form, which fits BaseActivity.inflateBinding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    if (attachToParent) {
      // Added only after inflating with attachToRoot false, so root stays the layout's own root
      // and is what bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the failure path after it can still read the last id
    // tried.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view, in field
    // order.
    missingId: {
      id = R.id.btn_stop;
      // The lookup searches the root and everything under it.
      AppCompatButton btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.progress_stop;
      ProgressBar progressStop = rootView.findViewById(id);
      if (progressStop == null) {
        break missingId;
      }

      // Example: if tv_duration is absent, id still holds R.id.tv_duration at the break, and the
      // six ids after it are never looked up.
      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_elapsed;
      TextView tvElapsed = rootView.findViewById(id);
      if (tvElapsed == null) {
        break missingId;
      }

      id = R.id.tv_rx_speed;
      TextView tvRxSpeed = rootView.findViewById(id);
      if (tvRxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_rx_unit;
      TextView tvRxUnit = rootView.findViewById(id);
      if (tvRxUnit == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = rootView.findViewById(id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_tx_speed;
      TextView tvTxSpeed = rootView.findViewById(id);
      if (tvTxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_tx_unit;
      TextView tvTxUnit = rootView.findViewById(id);
      if (tvTxUnit == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the root cast is the last check.
      return new ActivitySummaryBinding((LinearLayout) rootView, btnStop, flAdContainer, ivClose,
          ivFlag, progressStop, tvDuration, tvElapsed, tvRxSpeed, tvRxUnit, tvServerName, tvTxSpeed,
          tvTxUnit);
    }
    // Reports the missing view by resource name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, ending in id/tv_duration in the example above,
    // so the missing view is easy to find in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
