/*
 * Gives typed access to the views of a ConstraintLayout screen: speed and unit texts, connect
 * controls, arrows, region and country images, an ad container, two Lottie animations and two
 * nested card bindings. inflate creates the tree, attaches it only on request and always ends in
 * bind. bind looks up every id one after another, each in turn, and builds the holder only when
 * all are present. The two cards are stored as their own binding objects, so callers reach their
 * children through cardFixNetwork and cardTestSpeed rather than through this class. Each view is
 * searched for once, at bind time, and every later access is a field read.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.kk.game.booster.lite.fast.R;

public final class LayoutBoosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LottieAnimationView animConnect;

  @NonNull
  public final ImageView bgMainCover;

  @NonNull
  public final AppCompatImageButton btnDrawer;

  /**
   * Holds a binding object rather than a View. bind builds it by passing the card's root view to
   * CardFixNetworkBinding.bind, and its children are read through it.
   */
  @NonNull
  public final CardFixNetworkBinding cardFixNetwork;

  /**
   * Also a nested binding, built from the card_test_speed view by CardTestSpeedBinding.bind.
   */
  @NonNull
  public final CardTestSpeedBinding cardTestSpeed;

  @NonNull
  public final LinearLayout containerCard;

  @NonNull
  public final FrameLayout flCircle;

  /**
   * Typed as AppCompatButton, so the view under ib_tap_connect in the layout must be that class or
   * a subclass.
   */
  @NonNull
  public final AppCompatButton ibTapConnect;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivCountryCode;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivUpArrow;

  @NonNull
  public final RelativeLayout rlBoosterMode;

  /**
   * Held as a LottieAnimationView, so animation calls are made directly on it. The layout must
   * declare that class, or a subclass, for rl_get_four_hour.
   */
  @NonNull
  public final LottieAnimationView rlGetFourHour;

  @NonNull
  public final LinearLayout rlNetDelay;

  @NonNull
  public final TextView tvConnectState;

  @NonNull
  public final TextView tvDownSpeed;

  @NonNull
  public final TextView tvDownUnit;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpSpeed;

  @NonNull
  public final TextView tvUpUnit;

  /**
   * The arguments are positional and many share a type. Swapping two TextViews in the call from
   * bind would still compile but would bind the wrong view, so the order here and in that call
   * must match.
   */
  private LayoutBoosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull LottieAnimationView animConnect,
      @NonNull ImageView bgMainCover, @NonNull AppCompatImageButton btnDrawer,
      @NonNull CardFixNetworkBinding cardFixNetwork, @NonNull CardTestSpeedBinding cardTestSpeed,
      @NonNull LinearLayout containerCard, @NonNull FrameLayout flCircle,
      @NonNull AppCompatButton ibTapConnect, @NonNull ImageView ivConnect,
      @NonNull ImageView ivCountryCode, @NonNull ImageView ivDownArrow, @NonNull ImageView ivExpand,
      @NonNull ImageView ivUpArrow, @NonNull RelativeLayout rlBoosterMode,
      @NonNull LottieAnimationView rlGetFourHour, @NonNull LinearLayout rlNetDelay,
      @NonNull TextView tvConnectState, @NonNull TextView tvDownSpeed, @NonNull TextView tvDownUnit,
      @NonNull TextView tvProgress, @NonNull TextView tvRegion, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvUpSpeed, @NonNull TextView tvUpUnit) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.animConnect = animConnect;
    this.bgMainCover = bgMainCover;
    this.btnDrawer = btnDrawer;
    this.cardFixNetwork = cardFixNetwork;
    this.cardTestSpeed = cardTestSpeed;
    this.containerCard = containerCard;
    this.flCircle = flCircle;
    this.ibTapConnect = ibTapConnect;
    this.ivConnect = ivConnect;
    this.ivCountryCode = ivCountryCode;
    this.ivDownArrow = ivDownArrow;
    this.ivExpand = ivExpand;
    this.ivUpArrow = ivUpArrow;
    this.rlBoosterMode = rlBoosterMode;
    this.rlGetFourHour = rlGetFourHour;
    this.rlNetDelay = rlNetDelay;
    this.tvConnectState = tvConnectState;
    this.tvDownSpeed = tvDownSpeed;
    this.tvDownUnit = tvDownUnit;
    this.tvProgress = tvProgress;
    this.tvRegion = tvRegion;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUpSpeed = tvUpSpeed;
    this.tvUpUnit = tvUpUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is the layout root.
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBoosterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before its lookup, so after a break, id still holds the one that
    // failed. For example, if tv_region is absent, the ids from ad_container to tv_progress all
    // resolved, id equals R.id.tv_region, and the message names it. Later ids such as tv_tips are
    // never checked in that case.
    missingId: {
      id = R.id.ad_container;
      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // of an unrelated class under this id throws ClassCastException here rather than reaching
      // the null check.
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.anim_connect;
      LottieAnimationView animConnect = rootView.findViewById(id);
      if (animConnect == null) {
        break missingId;
      }

      id = R.id.bg_main_cover;
      ImageView bgMainCover = rootView.findViewById(id);
      if (bgMainCover == null) {
        break missingId;
      }

      id = R.id.btn_drawer;
      AppCompatImageButton btnDrawer = rootView.findViewById(id);
      if (btnDrawer == null) {
        break missingId;
      }

      id = R.id.card_fix_network;
      // Kept as a plain View, because this id marks the card's root and its children are resolved
      // by the card's own binding.
      View cardFixNetwork = rootView.findViewById(id);
      if (cardFixNetwork == null) {
        break missingId;
      }
      // Runs before the remaining ids of this layout are checked, so anything thrown while binding
      // the card comes before any missing id later in this list.
      CardFixNetworkBinding binding_cardFixNetwork = CardFixNetworkBinding.bind(cardFixNetwork);

      id = R.id.card_test_speed;
      // Looked up as a plain View for the same reason as card_fix_network: the card's binding
      // resolves its contents.
      View cardTestSpeed = rootView.findViewById(id);
      if (cardTestSpeed == null) {
        break missingId;
      }
      CardTestSpeedBinding binding_cardTestSpeed = CardTestSpeedBinding.bind(cardTestSpeed);

      id = R.id.container_card;
      LinearLayout containerCard = rootView.findViewById(id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.fl_circle;
      FrameLayout flCircle = rootView.findViewById(id);
      if (flCircle == null) {
        break missingId;
      }

      id = R.id.ib_tap_connect;
      AppCompatButton ibTapConnect = rootView.findViewById(id);
      if (ibTapConnect == null) {
        break missingId;
      }

      id = R.id.iv_connect;
      ImageView ivConnect = rootView.findViewById(id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.iv_country_code;
      ImageView ivCountryCode = rootView.findViewById(id);
      if (ivCountryCode == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = rootView.findViewById(id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_up_arrow;
      ImageView ivUpArrow = rootView.findViewById(id);
      if (ivUpArrow == null) {
        break missingId;
      }

      id = R.id.rl_booster_mode;
      RelativeLayout rlBoosterMode = rootView.findViewById(id);
      if (rlBoosterMode == null) {
        break missingId;
      }

      id = R.id.rl_get_four_hour;
      LottieAnimationView rlGetFourHour = rootView.findViewById(id);
      if (rlGetFourHour == null) {
        break missingId;
      }

      id = R.id.rl_net_delay;
      LinearLayout rlNetDelay = rootView.findViewById(id);
      if (rlNetDelay == null) {
        break missingId;
      }

      id = R.id.tv_connect_state;
      TextView tvConnectState = rootView.findViewById(id);
      if (tvConnectState == null) {
        break missingId;
      }

      id = R.id.tv_down_speed;
      TextView tvDownSpeed = rootView.findViewById(id);
      if (tvDownSpeed == null) {
        break missingId;
      }

      id = R.id.tv_down_unit;
      TextView tvDownUnit = rootView.findViewById(id);
      if (tvDownUnit == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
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

      id = R.id.tv_up_unit;
      TextView tvUpUnit = rootView.findViewById(id);
      if (tvUpUnit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new LayoutBoosterBinding((ConstraintLayout) rootView, adContainer, animConnect,
          bgMainCover, btnDrawer, binding_cardFixNetwork, binding_cardTestSpeed, containerCard,
          flCircle, ibTapConnect, ivConnect, ivCountryCode, ivDownArrow, ivExpand, ivUpArrow,
          rlBoosterMode, rlGetFourHour, rlNetDelay, tvConnectState, tvDownSpeed, tvDownUnit,
          tvProgress, tvRegion, tvTips, tvTitle, tvUpSpeed, tvUpUnit);
    }
    // Converts the failing id into a full name such as package:id/tv_region, so the message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
