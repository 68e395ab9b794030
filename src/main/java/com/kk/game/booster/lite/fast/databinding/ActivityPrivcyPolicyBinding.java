/*
 * Binds the five named views of the activity_privcy_policy layout to final fields after inflation.
 * inflate builds the tree without attaching it, adds it to the parent on request, then calls bind.
 * bind resolves each ID in order and either builds the binding or throws a NullPointerException
 * that names the first absent view.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

/** Binding class for {@link R.layout.activity_privcy_policy}. */
public final class ActivityPrivcyPolicyBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the layout element with this ID may be any TextView subclass,
   * including a Button.
   */
  @NonNull public final TextView btnAgree;

  @NonNull public final RelativeLayout rlBottom;

  @NonNull public final TextView title;

  @NonNull public final TextView tvMoreMsg;

  @NonNull public final TextView welcomePrivacy;

  private ActivityPrivcyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAgree, @NonNull RelativeLayout rlBottom, @NonNull TextView title,
      @NonNull TextView tvMoreMsg, @NonNull TextView welcomePrivacy) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.rlBottom = rlBottom;
    this.title = title;
    this.tvMoreMsg = tvMoreMsg;
    this.welcomePrivacy = welcomePrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivcyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivcyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the call returns the layout root that bind
    // needs; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_privcy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivcyPolicyBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup. If tv_more_msg is absent, btn_agree, rl_bottom and title resolve
    // first, then the break leaves id at R.id.tv_more_msg for the message.
    int id;
    // The labeled block gives a single error exit, so every failed lookup reaches the same throw
    // below.
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_more_msg;
      TextView tvMoreMsg = rootView.findViewById(id);
      if (tvMoreMsg == null) {
        break missingId;
      }

      id = R.id.welcome_privacy;
      TextView welcomePrivacy = rootView.findViewById(id);
      if (welcomePrivacy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; the views found
      // above are not released in that case.
      return new ActivityPrivcyPolicyBinding((ConstraintLayout) rootView, btnAgree, rlBottom,
          title, tvMoreMsg, welcomePrivacy);
    }
    // The ID becomes its resource name so the message identifies the view by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
