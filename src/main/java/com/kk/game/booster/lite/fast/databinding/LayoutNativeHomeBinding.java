/*
 * Binds the layout_native_home layout, whose root is a NativeAdView from the Google Mobile Ads
 * SDK, to typed fields for its ad parts. Either inflate overload expands the layout and hands the
 * root to bind, which requires seven children by ID, stopping at the first that is absent, then
 * builds the object through the private constructor. The children are an action button, a close
 * image button, content and title texts, an icon, a media view and a tag image. nativeView is the
 * root itself.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.kk.game.booster.lite.fast.R;

public final class LayoutNativeHomeBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatButton nativeBtn;

  @NonNull
  public final AppCompatImageButton nativeClose;

  @NonNull
  public final TextView nativeContent;

  @NonNull
  public final ImageFilterView nativeIcon;

  @NonNull
  public final MediaView nativeMedia;

  @NonNull
  public final ImageView nativeTag;

  @NonNull
  public final TextView nativeTitle;

  /**
   * Filled with the cast root in bind, so it holds the same object as rootView and getRoot.
   */
  @NonNull
  public final NativeAdView nativeView;

  private LayoutNativeHomeBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatButton nativeBtn, @NonNull AppCompatImageButton nativeClose,
      @NonNull TextView nativeContent, @NonNull ImageFilterView nativeIcon,
      @NonNull MediaView nativeMedia, @NonNull ImageView nativeTag, @NonNull TextView nativeTitle,
      @NonNull NativeAdView nativeView) {
    this.rootView = rootView;
    this.nativeBtn = nativeBtn;
    this.nativeClose = nativeClose;
    this.nativeContent = nativeContent;
    this.nativeIcon = nativeIcon;
    this.nativeMedia = nativeMedia;
    this.nativeTag = nativeTag;
    this.nativeTitle = nativeTitle;
    this.nativeView = nativeView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the result is detached and its layout size attributes wait until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added below only if attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before searching, so breaking out of the block leaves id on the
    // view that could not be found.
    missingId: {
      id = R.id.native_btn;
      AppCompatButton nativeBtn = rootView.findViewById(id);
      if (nativeBtn == null) {
        break missingId;
      }

      id = R.id.native_close;
      AppCompatImageButton nativeClose = rootView.findViewById(id);
      if (nativeClose == null) {
        break missingId;
      }

      id = R.id.native_content;
      TextView nativeContent = rootView.findViewById(id);
      if (nativeContent == null) {
        break missingId;
      }

      id = R.id.native_icon;
      ImageFilterView nativeIcon = rootView.findViewById(id);
      if (nativeIcon == null) {
        break missingId;
      }

      id = R.id.native_media;
      MediaView nativeMedia = rootView.findViewById(id);
      if (nativeMedia == null) {
        break missingId;
      }

      id = R.id.native_tag;
      ImageView nativeTag = rootView.findViewById(id);
      if (nativeTag == null) {
        break missingId;
      }

      id = R.id.native_title;
      TextView nativeTitle = rootView.findViewById(id);
      if (nativeTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a top-level view of another type throws
      // ClassCastException here, after all seven lookups succeeded.
      NativeAdView nativeView = (NativeAdView) rootView;

      return new LayoutNativeHomeBinding((NativeAdView) rootView, nativeBtn, nativeClose,
          nativeContent, nativeIcon, nativeMedia, nativeTag, nativeTitle, nativeView);
    }
    // Only the earliest missing view in lookup order is named; with native_icon and native_media
    // both missing, the message names native_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
