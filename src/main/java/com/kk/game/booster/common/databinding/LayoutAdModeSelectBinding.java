/*
 * View binding for a layout with a LinearLayout root and three buttons. inflate() builds the view
 * and hands it to bind(), which finds each button by id. If a button is missing, bind() throws
 * with that view's resource name, so a broken layout fails when it is bound, not at the first
 * click.
 */
package com.kk.game.booster.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

/** Binding class for {@link R.layout.layout_ad_mode_select}. */
public final class LayoutAdModeSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a LinearLayout, or the cast throws
   * ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * The three buttons are looked up by the ids btn_ads, btn_organic and btn_tester, in that order.
   */
  @NonNull public final AppCompatButton btnAds;

  @NonNull public final AppCompatButton btnOrganic;

  @NonNull public final AppCompatButton btnTester;

  private LayoutAdModeSelectBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnAds,
      @NonNull AppCompatButton btnOrganic, @NonNull AppCompatButton btnTester) {
    this.rootView = rootView;
    this.btnAds = btnAds;
    this.btnOrganic = btnOrganic;
    this.btnTester = btnTester;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, nothing attached.
   */
  @NonNull
  public static LayoutAdModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_ad_mode_select, parent, false);
    if (attachToParent) {
      // Added after inflating so that bind() still receives the layout's own root; inflating with
      // attach set would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdModeSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view, in field
    // order.
    missingId: {
      id = R.id.btn_ads;
      AppCompatButton btnAds = rootView.findViewById(id);
      if (btnAds == null) {
        break missingId;
      }

      id = R.id.btn_organic;
      AppCompatButton btnOrganic = rootView.findViewById(id);
      if (btnOrganic == null) {
        break missingId;
      }

      id = R.id.btn_tester;
      AppCompatButton btnTester = rootView.findViewById(id);
      if (btnTester == null) {
        break missingId;
      }

      // The cast happens only after all three buttons are found, so a missing button is reported
      // before a wrong root type.
      return new LayoutAdModeSelectBinding((LinearLayout) rootView, btnAds, btnOrganic, btnTester);
    }
    // Reports the missing view by resource name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    // If the id is not a resource at all, getResourceName throws its own exception before this
    // line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
