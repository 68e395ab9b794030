/*
 * Gives typed access to a layout made of a LinearLayout root and a TextView under id tv_text,
 * available as tvText. Each inflate overload ends in bind, which builds the holder once tv_text is
 * found. If tv_text is absent, bind throws with its resource name instead.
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

public final class KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityMuzdua0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvText;

  private KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityMuzdua0Binding(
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
  public static KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityMuzdua0Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityMuzdua0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the given parent, but attachment is deferred to the next step, which
    // needs the parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.kk_game_lite_res_com_kk_game_booster_lite_guarde_aamuwu20_activity_muzdua0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityMuzdua0Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_text;
      // tv_text is the only required view, so a null result here is the only path to the
      // missing-view exception.
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the final check; a root of another class throws
      // ClassCastException after tv_text was found.
      return new KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityMuzdua0Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
