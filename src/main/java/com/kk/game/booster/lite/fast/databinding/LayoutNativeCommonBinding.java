/*
 * Binds the layout_native_common layout, rooted in a NativeAdView from the Google Mobile Ads SDK,
 * to typed fields for its ad parts. inflate expands the layout and passes the root to bind, which
 * requires seven children by ID in a fixed order: action button, close image button, content text,
 * icon, media view, tag image and title text. The private constructor then stores them. The
 * nativeView field is the root itself, so it and getRoot() return one object.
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

public final class LayoutNativeCommonBinding implements ViewBinding {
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
   * Never found by lookup; bind passes the cast root here, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final NativeAdView nativeView;

  private LayoutNativeCommonBinding(@NonNull NativeAdView rootView,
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
  public static LayoutNativeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, and the root's layout size attributes apply
    // only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below, so a true flag with a null parent
    // fails there rather than in the inflater.
    View root = inflater.inflate(R.layout.layout_native_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeCommonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that returned null.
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

      // Casting the root means the layout's top-level view must be a NativeAdView, or this line
      // throws ClassCastException after all seven children were found.
      NativeAdView nativeView = (NativeAdView) rootView;

      return new LayoutNativeCommonBinding((NativeAdView) rootView, nativeBtn, nativeClose,
          nativeContent, nativeIcon, nativeMedia, nativeTag, nativeTitle, nativeView);
    }
    // The message names just the first missing view in the lookup order; if native_btn and
    // native_title are both absent, it names native_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
