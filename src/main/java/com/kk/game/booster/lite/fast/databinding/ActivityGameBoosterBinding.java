/*
 * Looks up every view the activity_game_booster layout needs, once, and keeps each one in a public
 * final field so callers never search again. Both inflate overloads build the view tree and pass
 * its root to bind. bind resolves the IDs in a fixed order and creates an instance only when every
 * lookup succeeds. A missing view stops construction with a NullPointerException that names the
 * resource, so an existing binding never holds a null field.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

/** Binding class for {@link R.layout.activity_game_booster}. */
public final class ActivityGameBoosterBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from bind's results and never
   * reassigned, so it refers to the view bind found under rootView by that ID.
   */
  @NonNull public final FrameLayout adContainer;

  @NonNull public final AppCompatButton btnToggleConnect;

  @NonNull public final FrameLayout flCircle;

  @NonNull public final ImageButton ibBack;

  @NonNull public final ImageView ivConnect;

  @NonNull public final ImageView ivDownArrow;

  @NonNull public final ImageView ivIcon;

  @NonNull public final ImageView ivShadow;

  @NonNull public final ImageView ivUpArrow;

  @NonNull public final FrameLayout rlBoosterMode;

  @NonNull public final RelativeLayout rlNetDelay;

  @NonNull public final RelativeLayout rlSpeed;

  @NonNull public final TextView tvDelayTime;

  @NonNull public final TextView tvDelayTimeUnit;

  @NonNull public final TextView tvDownSpeed;

  @NonNull public final TextView tvModeSelect;

  @NonNull public final TextView tvSpeed;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView tvUpSpeed;

  /**
   * Private, so instances come only from bind; arguments arrive in the order bind looks them up
   * and are stored without further checks.
   */
  private ActivityGameBoosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull AppCompatButton btnToggleConnect,
      @NonNull FrameLayout flCircle, @NonNull ImageButton ibBack, @NonNull ImageView ivConnect,
      @NonNull ImageView ivDownArrow, @NonNull ImageView ivIcon, @NonNull ImageView ivShadow,
      @NonNull ImageView ivUpArrow, @NonNull FrameLayout rlBoosterMode,
      @NonNull RelativeLayout rlNetDelay, @NonNull RelativeLayout rlSpeed,
      @NonNull TextView tvDelayTime, @NonNull TextView tvDelayTimeUnit,
      @NonNull TextView tvDownSpeed, @NonNull TextView tvModeSelect, @NonNull TextView tvSpeed,
      @NonNull TextView tvTitle, @NonNull TextView tvUpSpeed) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnToggleConnect = btnToggleConnect;
    this.flCircle = flCircle;
    this.ibBack = ibBack;
    this.ivConnect = ivConnect;
    this.ivDownArrow = ivDownArrow;
    this.ivIcon = ivIcon;
    this.ivShadow = ivShadow;
    this.ivUpArrow = ivUpArrow;
    this.rlBoosterMode = rlBoosterMode;
    this.rlNetDelay = rlNetDelay;
    this.rlSpeed = rlSpeed;
    this.tvDelayTime = tvDelayTime;
    this.tvDelayTimeUnit = tvDelayTimeUnit;
    this.tvDownSpeed = tvDownSpeed;
    this.tvModeSelect = tvModeSelect;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
    this.tvUpSpeed = tvUpSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityGameBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent, which bind needs; a non-null parent still supplies matching layout params, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_game_booster, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate; the root must be a
   * ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityGameBoosterBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the first view
    // that was not found.
    int id;
    // Each null check breaks out of this labeled block to the error path below and skips the
    // constructor; reaching the return means all nineteen lookups succeeded.
    missingId: {
      id = R.id.ad_container;
      // findViewById's result is cast to the declared type, so a view with this ID but an
      // incompatible class throws ClassCastException instead of taking the missing-view path.
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_toggle_connect;
      AppCompatButton btnToggleConnect = rootView.findViewById(id);
      if (btnToggleConnect == null) {
        break missingId;
      }

      id = R.id.fl_circle;
      FrameLayout flCircle = rootView.findViewById(id);
      if (flCircle == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_connect;
      ImageView ivConnect = rootView.findViewById(id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = rootView.findViewById(id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_up_arrow;
      ImageView ivUpArrow = rootView.findViewById(id);
      if (ivUpArrow == null) {
        break missingId;
      }

      id = R.id.rl_booster_mode;
      FrameLayout rlBoosterMode = rootView.findViewById(id);
      if (rlBoosterMode == null) {
        break missingId;
      }

      id = R.id.rl_net_delay;
      RelativeLayout rlNetDelay = rootView.findViewById(id);
      if (rlNetDelay == null) {
        break missingId;
      }

      id = R.id.rl_speed;
      RelativeLayout rlSpeed = rootView.findViewById(id);
      if (rlSpeed == null) {
        break missingId;
      }

      id = R.id.tv_delay_time;
      TextView tvDelayTime = rootView.findViewById(id);
      if (tvDelayTime == null) {
        break missingId;
      }

      id = R.id.tv_delay_time_unit;
      TextView tvDelayTimeUnit = rootView.findViewById(id);
      if (tvDelayTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_down_speed;
      TextView tvDownSpeed = rootView.findViewById(id);
      if (tvDownSpeed == null) {
        break missingId;
      }

      id = R.id.tv_mode_select;
      TextView tvModeSelect = rootView.findViewById(id);
      if (tvModeSelect == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_speed;
      TextView tvUpSpeed = rootView.findViewById(id);
      if (tvUpSpeed == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; swapping two arguments of the same
      // type, such as two TextViews, would still compile but put views in the wrong fields.
      return new ActivityGameBoosterBinding((ConstraintLayout) rootView, adContainer,
          btnToggleConnect, flCircle, ibBack, ivConnect, ivDownArrow, ivIcon, ivShadow, ivUpArrow,
          rlBoosterMode, rlNetDelay, rlSpeed, tvDelayTime, tvDelayTimeUnit, tvDownSpeed,
          tvModeSelect, tvSpeed, tvTitle, tvUpSpeed);
    }
    // Converts the numeric ID into its full package:type/name form for the message, so a missing
    // tv_title yields a name ending in id/tv_title; getResourceName throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so both inflate overloads pass the same exception on to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
