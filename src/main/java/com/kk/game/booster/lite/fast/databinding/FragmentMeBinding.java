/*
 * Gives typed access to the thirteen views of the fragment_me layout, under a ConstraintLayout
 * root. They are four FrameLayouts, five TextViews, an AppCompatButton, an ImageView, a nested
 * ConstraintLayout and a plain View. Both inflate overloads end in bind, which must find every id
 * before the private constructor runs, so callers never get a holder that is partly filled. Every
 * reference is final and set once.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout aboutItem;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout flCard;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final FrameLayout rateItem;

  @NonNull
  public final TextView tvAdLoading;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvFreeTrialMsg;

  @NonNull
  public final TextView tvPremiumMember;

  @NonNull
  public final TextView tvVipStatus;

  private FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout aboutItem,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout adView,
      @NonNull AppCompatButton btnStart, @NonNull View divider, @NonNull ConstraintLayout flCard,
      @NonNull ImageView ivCard, @NonNull FrameLayout rateItem, @NonNull TextView tvAdLoading,
      @NonNull TextView tvFreeTrial, @NonNull TextView tvFreeTrialMsg,
      @NonNull TextView tvPremiumMember, @NonNull TextView tvVipStatus) {
    this.root = rootView;
    this.aboutItem = aboutItem;
    this.adContainer = adContainer;
    this.adView = adView;
    this.btnStart = btnStart;
    this.divider = divider;
    this.flCard = flCard;
    this.ivCard = ivCard;
    this.rateItem = rateItem;
    this.tvAdLoading = tvAdLoading;
    this.tvFreeTrial = tvFreeTrial;
    this.tvFreeTrialMsg = tvFreeTrialMsg;
    this.tvPremiumMember = tvPremiumMember;
    this.tvVipStatus = tvVipStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived
    // layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build suitable layout params during inflation. Attaching is done
    // by hand below, so attachToParent set to true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order, from about_item to tv_vip_status, and stop at the first null, so
    // only the earliest missing view is reported. For example, with ad_view and tv_vip_status both
    // absent, the exception names ad_view.
    missingId: {
      id = R.id.about_item;
      FrameLayout aboutItem = (FrameLayout) rootView.findViewById(id);
      if (aboutItem == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_view;
      FrameLayout adView = (FrameLayout) rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_start;
      // The view found under this id must be an AppCompatButton or a subclass of it, or the cast
      // throws ClassCastException.
      AppCompatButton btnStart = (AppCompatButton) rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed only as View, so no cast is applied and a widget of any class under this id is
      // accepted.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_card;
      // This nested ConstraintLayout is separate from the root; it is found inside the root like
      // the other views and cast on its own.
      ConstraintLayout flCard = (ConstraintLayout) rootView.findViewById(id);
      if (flCard == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = (ImageView) rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.rate_item;
      FrameLayout rateItem = (FrameLayout) rootView.findViewById(id);
      if (rateItem == null) {
        break missingId;
      }

      id = R.id.tv_ad_loading;
      TextView tvAdLoading = (TextView) rootView.findViewById(id);
      if (tvAdLoading == null) {
        break missingId;
      }

      id = R.id.tv_free_trial;
      TextView tvFreeTrial = (TextView) rootView.findViewById(id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tv_free_trial_msg;
      TextView tvFreeTrialMsg = (TextView) rootView.findViewById(id);
      if (tvFreeTrialMsg == null) {
        break missingId;
      }

      id = R.id.tv_premium_member;
      TextView tvPremiumMember = (TextView) rootView.findViewById(id);
      if (tvPremiumMember == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      TextView tvVipStatus = (TextView) rootView.findViewById(id);
      if (tvVipStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views; the root cast to
      // ConstraintLayout is the last type check.
      return new FragmentMeBinding((ConstraintLayout) rootView, aboutItem, adContainer, adView,
          btnStart, divider, flCard, ivCard, rateItem, tvAdLoading, tvFreeTrial, tvFreeTrialMsg,
          tvPremiumMember, tvVipStatus);
    }
    // Only the first missing id gets here; its resource name goes into the NullPointerException
    // message, for example one ending in id/about_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
