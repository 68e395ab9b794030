/*
 * Binds the activity_regions layout, exposing a LinearLayout root, a banner FrameLayout, an
 * ImageView, a RecyclerView and a Toolbar. inflate creates the tree and hands it to bind. bind
 * looks up the four IDs in order and builds the binding only when all are found; otherwise it
 * throws a NullPointerException naming the first missing one.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

/** Binding class for {@link R.layout.activity_regions}. */
public final class ActivityRegionsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final FrameLayout flContainerBanner;

  @NonNull public final ImageView ivToolbarBack;

  /**
   * The binding only holds the reference and attaches no adapter or layout manager; any that the
   * list uses come from the layout or from callers.
   */
  @NonNull public final RecyclerView regionServerList;

  @NonNull public final Toolbar regionsToolbarView;

  private ActivityRegionsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainerBanner, @NonNull ImageView ivToolbarBack,
      @NonNull RecyclerView regionServerList, @NonNull Toolbar regionsToolbarView) {
    this.rootView = rootView;
    this.flContainerBanner = flContainerBanner;
    this.ivToolbarBack = ivToolbarBack;
    this.regionServerList = regionServerList;
    this.regionsToolbarView = regionsToolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then attaches by addView
    // only when asked; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_regions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionsBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block with id still pointing at the view that was not
    // found.
    missingId: {
      id = R.id.fl_container_banner;
      FrameLayout flContainerBanner = rootView.findViewById(id);
      if (flContainerBanner == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = rootView.findViewById(id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.region_server_list;
      RecyclerView regionServerList = rootView.findViewById(id);
      if (regionServerList == null) {
        break missingId;
      }

      id = R.id.regions_toolbar_view;
      Toolbar regionsToolbarView = rootView.findViewById(id);
      if (regionsToolbarView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityRegionsBinding((LinearLayout) rootView, flContainerBanner, ivToolbarBack,
          regionServerList, regionsToolbarView);
    }
    // With region_server_list missing, the first two lookups succeed, id stays
    // R.id.region_server_list, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
