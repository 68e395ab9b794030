/*
 * Gives typed access to ivBack, the single required view of the activity_web layout. The inflate
 * methods build the tree and hand the root to bind. bind either wraps the root and that view or
 * throws when iv_back can't be found.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

/** Binding class for {@link R.layout.activity_web}. */
public final class ActivityWebBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a LinearLayout, or the cast throws
   * ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * The view with id iv_back, found as an ImageView.
   */
  @NonNull public final ImageView ivBack;

  /**
   * Only bind constructs this, and only after its lookup succeeds.
   */
  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View.
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, nothing attached.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      // The root joins parent only now, after being inflated without attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view, in field
    // order.
    missingId: {
      id = R.id.iv_back;
      // A view of another class under iv_back throws ClassCastException on this assignment.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only when iv_back exists; a root that is not a LinearLayout fails the cast.
      return new ActivityWebBinding((LinearLayout) rootView, ivBack);
    }
    // Reports the missing view by resource name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
