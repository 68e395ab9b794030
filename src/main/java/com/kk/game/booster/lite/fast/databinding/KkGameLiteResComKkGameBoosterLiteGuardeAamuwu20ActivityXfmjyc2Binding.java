/*
 * Gives typed access to a layout holding a TextView under id tv_text inside a LinearLayout root,
 * exposed as tvText. Both inflate paths end in bind, which checks that tv_text exists before
 * calling the private constructor. If it is missing, bind throws with the name of that id.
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

public final class KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityXfmjyc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvText;

  private KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityXfmjyc2Binding(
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
  public static KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityXfmjyc2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, leaving the root for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityXfmjyc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root fitting layout params without attaching it;
    // attaching is done next and only when asked, with a non-null parent.
    View root = inflater.inflate(R.layout.kk_game_lite_res_com_kk_game_booster_lite_guarde_aamuwu20_activity_xfmjyc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityXfmjyc2Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_text;
      // A null result sends control to the exception below with id still set to tv_text.
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new KkGameLiteResComKkGameBoosterLiteGuardeAamuwu20ActivityXfmjyc2Binding((LinearLayout) rootView, tvText);
    }
    // The resource name of the failed id goes into the exception message, so a missing tv_text is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
