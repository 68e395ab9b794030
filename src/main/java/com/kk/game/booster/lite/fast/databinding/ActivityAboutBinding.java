/*
 * Binds the views of the activity_about layout to typed fields. inflate builds the layout and
 * hands its root to bind, which looks up the four required child views by id and wraps them
 * together with the root. Lookups run in a fixed order and stop at the first absent view, then
 * throw an exception that names that view's id.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutAppVersionTv;

  @NonNull
  public final RelativeLayout aboutPrivacyPolicyLayout;

  @NonNull
  public final RelativeLayout actionTitle;

  @NonNull
  public final ImageButton ibBack;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutAppVersionTv,
      @NonNull RelativeLayout aboutPrivacyPolicyLayout, @NonNull RelativeLayout actionTitle,
      @NonNull ImageButton ibBack) {
    this.rootView = rootView;
    this.aboutAppVersionTv = aboutAppVersionTv;
    this.aboutPrivacyPolicyLayout = aboutPrivacyPolicyLayout;
    this.actionTitle = actionTitle;
    this.ibBack = ibBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root, which bind
    // needs. The parent still supplies layout parameters, and attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.about_app_version_tv;
      TextView aboutAppVersionTv = rootView.findViewById(id);
      if (aboutAppVersionTv == null) {
        break missingId;
      }

      id = R.id.about_privacy_policy_layout;
      RelativeLayout aboutPrivacyPolicyLayout = rootView.findViewById(id);
      if (aboutPrivacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.action_title;
      RelativeLayout actionTitle = rootView.findViewById(id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, aboutAppVersionTv,
          aboutPrivacyPolicyLayout, actionTitle, ibBack);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows the id as
    // it is named in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
