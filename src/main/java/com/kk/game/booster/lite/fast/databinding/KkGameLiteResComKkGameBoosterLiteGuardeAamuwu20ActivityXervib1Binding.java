/*
 * Wraps a layout with a LinearLayout root and one TextView, id tv_text, held in tvText. Both
 * inflate overloads produce the view tree and hand it to bind, which resolves tv_text and builds
 * the holder. A missing tv_text makes bind throw a NullPointerException that names it.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

public final class KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityXervib1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvText;

  private KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityXervib1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.root = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityXervib1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-specific layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityXervib1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only the layout params at this point; addView attaches on request and
    // throws if attachToParent is true but the parent is null.
    View root = inflater.inflate(R.layout.kk_game_lite_res_com_kk_game_booster_lite_guarde_aamuwu20_activity_xervib1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityXervib1Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_text;
      // A TextView or subclass is expected under tv_text; a view of another class under that id
      // throws ClassCastException rather than the missing-view error.
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Returned only after tv_text was found; the root must be a LinearLayout for this cast to
      // succeed.
      return new KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityXervib1Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
