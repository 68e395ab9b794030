/*
 * Holds typed references to the nine required views of the activity_vip layout, whose root is a
 * FrameLayout. inflate builds the tree and passes its root to bind. bind looks up the three cards,
 * conTry, the close icon, the progress bar and the three price texts in that order. It either
 * returns a complete binding or throws, naming the first id not found.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

/** Binding class for {@link R.layout.activity_vip}. */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a FrameLayout, or the cast throws
   * ClassCastException.
   */
  @NonNull private final FrameLayout rootView;

  /**
   * Found under R.id.card_half_year as a CardView; a view of another class there makes bind throw
   * ClassCastException.
   */
  @NonNull public final CardView cardHalfYear;

  @NonNull public final CardView cardMonth;

  @NonNull public final CardView cardYear;

  /**
   * Found under R.id.con_try as a ConstraintLayout.
   */
  @NonNull public final ConstraintLayout conTry;

  @NonNull public final ImageView ivClose;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final TextView tvHalfYearPrice;

  @NonNull public final TextView tvMonthPrice;

  @NonNull public final TextView tvYearPrice;

  /**
   * Private, so instances come only from bind, with every view already found.
   */
  private ActivityVipBinding(@NonNull FrameLayout rootView, @NonNull CardView cardHalfYear,
      @NonNull CardView cardMonth, @NonNull CardView cardYear, @NonNull ConstraintLayout conTry,
      @NonNull ImageView ivClose, @NonNull ProgressBar progressBar,
      @NonNull TextView tvHalfYearPrice, @NonNull TextView tvMonthPrice,
      @NonNull TextView tvYearPrice) {
    this.rootView = rootView;
    this.cardHalfYear = cardHalfYear;
    this.cardMonth = cardMonth;
    this.cardYear = cardYear;
    this.conTry = conTry;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.tvHalfYearPrice = tvHalfYearPrice;
    this.tvMonthPrice = tvMonthPrice;
    this.tvYearPrice = tvYearPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The FrameLayout that bind received, whether or not it was attached to a parent.
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, nothing attached.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Matches the shape of BaseActivity.inflateBinding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      // Attached only now, so bind still receives the layout's own root, not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can still read it.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view, in field
    // order.
    missingId: {
      id = R.id.card_half_year;
      // findViewById looks at the root itself and all of its descendants.
      CardView cardHalfYear = rootView.findViewById(id);
      if (cardHalfYear == null) {
        break missingId;
      }

      id = R.id.card_month;
      CardView cardMonth = rootView.findViewById(id);
      if (cardMonth == null) {
        break missingId;
      }

      id = R.id.card_year;
      CardView cardYear = rootView.findViewById(id);
      if (cardYear == null) {
        break missingId;
      }

      id = R.id.con_try;
      ConstraintLayout conTry = rootView.findViewById(id);
      if (conTry == null) {
        break missingId;
      }

      // iv_close is also an id in the summary layout; each binding searches only the root it was
      // given.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Found under R.id.progress_bar as a ProgressBar.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_half_year_price;
      TextView tvHalfYearPrice = rootView.findViewById(id);
      if (tvHalfYearPrice == null) {
        break missingId;
      }

      id = R.id.tv_month_price;
      TextView tvMonthPrice = rootView.findViewById(id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_year_price;
      TextView tvYearPrice = rootView.findViewById(id);
      if (tvYearPrice == null) {
        break missingId;
      }

      // All nine views were found; only now is the root cast to FrameLayout, and a different root
      // type fails here.
      return new ActivityVipBinding((FrameLayout) rootView, cardHalfYear, cardMonth, cardYear,
          conTry, ivClose, progressBar, tvHalfYearPrice, tvMonthPrice, tvYearPrice);
    }
    // Reports the missing view by resource name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: without tv_month_price, the message names that id, and tv_year_price is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
