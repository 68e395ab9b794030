/*
 * Binds the layout_drawer layout, rooted in a LinearLayout, to typed fields for its about and rate
 * entries, its version text and a FrameLayout container. inflate expands the layout and hands the
 * root to bind, which requires four children by ID, stops at the first one absent and otherwise
 * calls the private constructor.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

public final class LayoutDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutItem;

  @NonNull
  public final FrameLayout drawerBannerContainer;

  @NonNull
  public final TextView rateItem;

  @NonNull
  public final TextView tvVersion;

  private LayoutDrawerBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutItem,
      @NonNull FrameLayout drawerBannerContainer, @NonNull TextView rateItem,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.aboutItem = aboutItem;
    this.drawerBannerContainer = drawerBannerContainer;
    this.rateItem = rateItem;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the result is detached and must be added
    // to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater; with attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order about_item, drawer_banner_container, rate_item, tv_version; when
    // two views are absent, the message names the earlier one.
    missingId: {
      id = R.id.about_item;
      TextView aboutItem = rootView.findViewById(id);
      if (aboutItem == null) {
        break missingId;
      }

      id = R.id.drawer_banner_container;
      FrameLayout drawerBannerContainer = rootView.findViewById(id);
      if (drawerBannerContainer == null) {
        break missingId;
      }

      id = R.id.rate_item;
      TextView rateItem = rootView.findViewById(id);
      if (rateItem == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new LayoutDrawerBinding((LinearLayout) rootView, aboutItem, drawerBannerContainer,
          rateItem, tvVersion);
    }
    // The numeric ID is turned into its resource name so that the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
