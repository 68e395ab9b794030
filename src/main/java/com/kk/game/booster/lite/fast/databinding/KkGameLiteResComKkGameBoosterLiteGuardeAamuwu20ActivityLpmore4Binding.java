/*
 * Wraps a layout whose root is a LinearLayout containing a TextView with id tv_text, exposed as
 * tvText. Inflation and direct binding share bind, which finds tv_text or throws a
 * NullPointerException carrying its resource name. The private constructor runs only after that
 * lookup succeeds.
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

public final class KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityLpmore4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvText;

  private KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityLpmore4Binding(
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
  public static KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityLpmore4Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityLpmore4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating lets it supply layout params; addView below attaches the
    // root only on request and fails if the parent is null.
    View root = inflater.inflate(R.layout.kk_game_lite_res_com_kk_game_booster_lite_guarde_aamuwu20_activity_lpmore4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityLpmore4Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_text;
      // The lookup covers the whole subtree under the root; the cast requires the found view to be
      // a TextView or a subclass.
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when tv_text exists, and the root is cast to LinearLayout, so a root of
      // another class throws ClassCastException.
      return new KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityLpmore4Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
