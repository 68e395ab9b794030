/*
 * Binds the layout_home_native_container layout, whose root is a NativeAdView from the Google
 * Mobile Ads SDK, to typed fields. inflate expands the layout and passes the root to bind, which
 * requires the app icon, call-to-action, headline and media views by ID before calling the private
 * constructor. nativeView is not looked up but taken from the root itself, so nativeView and
 * getRoot() return the same object.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.kk.game.booster.lite.fast.R;

public final class LayoutHomeNativeContainerBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView nativeMedia;

  /**
   * Holds the same NativeAdView as rootView, exposed as a public field.
   */
  @NonNull
  public final NativeAdView nativeView;

  private LayoutHomeNativeContainerBinding(@NonNull NativeAdView rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView nativeMedia, @NonNull NativeAdView nativeView) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.nativeMedia = nativeMedia;
    this.nativeView = nativeView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNativeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root stays detached until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNativeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_native_container, parent, false);
    // Attachment happens here, not in the inflater, so setting attachToParent with a null parent
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNativeContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.native_media;
      MediaView nativeMedia = rootView.findViewById(id);
      if (nativeMedia == null) {
        break missingId;
      }

      // The root is cast instead of searched, so a top-level view that is not a NativeAdView
      // throws ClassCastException here, after all four children were found.
      NativeAdView nativeView = (NativeAdView) rootView;

      return new LayoutHomeNativeContainerBinding((NativeAdView) rootView, adAppIcon,
          adCallToAction, adHeadline, nativeMedia, nativeView);
    }
    // Only the first missing ID in lookup order is named; if ad_headline and native_media are both
    // absent, the message names ad_headline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
