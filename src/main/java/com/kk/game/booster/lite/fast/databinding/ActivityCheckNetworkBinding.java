/*
 * Gives typed access to the seven required child views of the activity_check_network layout, whose
 * root must be a ConstraintLayout. Callers either create the layout through inflate, which passes
 * the new root to bind, or call bind on a view they already have. In both cases each view is found
 * once and then held in a final field.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

public final class ActivityCheckNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionBar;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivNetwork;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final TextView tvMsg;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private ActivityCheckNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionBar, @NonNull AppCompatButton btnStart,
      @NonNull FrameLayout flAnim, @NonNull ImageButton ibBack, @NonNull ImageView ivNetwork,
      @NonNull FrameLayout nativeContainer, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnStart = btnStart;
    this.flAnim = flAnim;
    this.ibBack = ibBack;
    this.ivNetwork = ivNetwork;
    this.nativeContainer = nativeContainer;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityCheckNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching, when asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckNetworkBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the listed order. For example, if btn_start is absent, the action_bar
    // lookup succeeds, the btn_start check breaks out with id equal to R.id.btn_start, and the
    // exception names that id without trying the remaining five views.
    missingId: {
      id = R.id.action_bar;
      FrameLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_start;
      // findViewById returns whatever type the assignment asks for, so a view of a different class
      // under this id throws ClassCastException here instead of reaching the null check.
      AppCompatButton btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.fl_anim;
      FrameLayout flAnim = rootView.findViewById(id);
      if (flAnim == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_network;
      ImageView ivNetwork = rootView.findViewById(id);
      if (ivNetwork == null) {
        break missingId;
      }

      id = R.id.native_container;
      FrameLayout nativeContainer = rootView.findViewById(id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; the cast requires the layout
      // root to be a ConstraintLayout.
      return new ActivityCheckNetworkBinding((ConstraintLayout) rootView, actionBar, btnStart,
          flAnim, ibBack, ivNetwork, nativeContainer, tvMsg);
    }
    // Only the first missing id is reported, because the search stops at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
