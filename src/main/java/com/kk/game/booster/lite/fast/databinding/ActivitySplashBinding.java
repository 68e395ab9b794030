/*
 * Holds typed references to the views of the activity_splash layout, so a screen reads them as
 * fields instead of searching the tree. Both inflate paths build the view tree and hand its root
 * to bind. bind looks up each required id in turn and either returns a binding with every field
 * set or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

/** Binding class for {@link R.layout.activity_splash}. */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a LinearLayout, or the cast throws
   * ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Found by R.id.btn_start; like every public view field, it is never null once bind returns.
   */
  @NonNull public final AppCompatButton btnStart;

  @NonNull public final ImageView ivLogo;

  @NonNull public final LinearLayout layoutLoading;

  @NonNull public final TextView tvPrivacy;

  @NonNull public final TextView tvVersion;

  /**
   * Private, so bind is the only way to get an instance and every instance has all its views.
   */
  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnStart,
      @NonNull ImageView ivLogo, @NonNull LinearLayout layoutLoading, @NonNull TextView tvPrivacy,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivLogo = ivLogo;
    this.layoutLoading = layoutLoading;
    this.tvPrivacy = tvPrivacy;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that bind was given, not any parent it may have been attached to.
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, nothing attached.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Attached only after inflating, so the binding still wraps the layout's own root rather
      // than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view, in field
    // order.
    missingId: {
      id = R.id.btn_start;
      // findViewById also matches the root view itself and searches its whole subtree.
      AppCompatButton btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a LinearLayout fails at
      // this cast.
      return new ActivitySplashBinding((LinearLayout) rootView, btnStart, ivLogo, layoutLoading,
          tvPrivacy, tvVersion);
    }
    // Reports the missing view by resource name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tv_privacy absent, the message names that id, for instance
    // package:id/tv_privacy, and tv_version is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
