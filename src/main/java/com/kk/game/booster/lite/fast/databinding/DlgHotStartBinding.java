/*
 * Binds the dlg_hot_start layout: a LinearLayout root holding a negative image button, a positive
 * button, title and content text views, and a FrameLayout container. Either inflate overload
 * delegates to bind, which resolves the five children in declaration order and keeps them in final
 * fields. A missing child stops binding with an exception naming its ID, so code holding a binding
 * can use every field without null checks.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

public final class DlgHotStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton dlgBtnNegative;

  @NonNull
  public final AppCompatButton dlgBtnPositive;

  @NonNull
  public final TextView dlgContent;

  @NonNull
  public final FrameLayout dlgNativeContainer;

  @NonNull
  public final TextView dlgTitle;

  private DlgHotStartBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton dlgBtnNegative, @NonNull AppCompatButton dlgBtnPositive,
      @NonNull TextView dlgContent, @NonNull FrameLayout dlgNativeContainer,
      @NonNull TextView dlgTitle) {
    this.rootView = rootView;
    this.dlgBtnNegative = dlgBtnNegative;
    this.dlgBtnPositive = dlgBtnPositive;
    this.dlgContent = dlgContent;
    this.dlgNativeContainer = dlgNativeContainer;
    this.dlgTitle = dlgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgHotStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgHotStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params at this point; addView below attaches it,
    // and calling with attachToParent true and a null parent fails there.
    View root = inflater.inflate(R.layout.dlg_hot_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgHotStartBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all five checks one exit. Whichever lookup fails leaves its ID in
    // id: if the first four succeed and dlg_title is missing, the thrown message names dlg_title.
    missingId: {
      id = R.id.dlg_btn_negative;
      AppCompatImageButton dlgBtnNegative = rootView.findViewById(id);
      if (dlgBtnNegative == null) {
        break missingId;
      }

      id = R.id.dlg_btn_positive;
      AppCompatButton dlgBtnPositive = rootView.findViewById(id);
      if (dlgBtnPositive == null) {
        break missingId;
      }

      id = R.id.dlg_content;
      TextView dlgContent = rootView.findViewById(id);
      if (dlgContent == null) {
        break missingId;
      }

      id = R.id.dlg_native_container;
      FrameLayout dlgNativeContainer = rootView.findViewById(id);
      if (dlgNativeContainer == null) {
        break missingId;
      }

      id = R.id.dlg_title;
      TextView dlgTitle = rootView.findViewById(id);
      if (dlgTitle == null) {
        break missingId;
      }

      // Control arrives here only with all five views found; the root cast throws
      // ClassCastException when the layout's root is not a LinearLayout.
      return new DlgHotStartBinding((LinearLayout) rootView, dlgBtnNegative, dlgBtnPositive,
          dlgContent, dlgNativeContainer, dlgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
