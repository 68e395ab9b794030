/*
 * Connects the activity_feedback layout to six typed child views under a RelativeLayout root: two
 * EditText inputs, two image buttons, a RelativeLayout and a TextView. inflate produces the view
 * tree, bind resolves each id in sequence, and the private constructor stores the results. As a
 * result, an ActivityFeedbackBinding exists only when every view was found.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionTitle;

  @NonNull
  public final EditText contentFeedbackEditText;

  @NonNull
  public final EditText emailFeedbackEditText;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final AppCompatImageButton ibSend;

  @NonNull
  public final TextView numberAboutTextView;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which guarantees that
   * every argument is non-null.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionTitle, @NonNull EditText contentFeedbackEditText,
      @NonNull EditText emailFeedbackEditText, @NonNull ImageButton ibBack,
      @NonNull AppCompatImageButton ibSend, @NonNull TextView numberAboutTextView) {
    this.rootView = rootView;
    this.actionTitle = actionTitle;
    this.contentFeedbackEditText = contentFeedbackEditText;
    this.emailFeedbackEditText = emailFeedbackEditText;
    this.ibBack = ibBack;
    this.ibSend = ibSend;
    this.numberAboutTextView = numberAboutTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, which leaves the root with no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root passed to bind. The parent, if
    // given, only supplies layout parameters until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup so that a break leaves id pointing at the absent view.
    // For example, a missing email_feedback_editText stops the search right after
    // content_feedback_editText and reports R.id.email_feedback_editText, leaving ib_back, ib_send
    // and number_about_textView unchecked.
    missingId: {
      id = R.id.action_title;
      RelativeLayout actionTitle = rootView.findViewById(id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.content_feedback_editText;
      EditText contentFeedbackEditText = rootView.findViewById(id);
      if (contentFeedbackEditText == null) {
        break missingId;
      }

      id = R.id.email_feedback_editText;
      EditText emailFeedbackEditText = rootView.findViewById(id);
      if (emailFeedbackEditText == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_send;
      // ib_send is typed AppCompatImageButton while ib_back is a plain ImageButton. The layout
      // must therefore provide an AppCompatImageButton or a subclass under ib_send, or this
      // assignment throws ClassCastException.
      AppCompatImageButton ibSend = rootView.findViewById(id);
      if (ibSend == null) {
        break missingId;
      }

      id = R.id.number_about_textView;
      TextView numberAboutTextView = rootView.findViewById(id);
      if (numberAboutTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, actionTitle,
          contentFeedbackEditText, emailFeedbackEditText, ibBack, ibSend, numberAboutTextView);
    }
    // Only the first missing id is reported, because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
