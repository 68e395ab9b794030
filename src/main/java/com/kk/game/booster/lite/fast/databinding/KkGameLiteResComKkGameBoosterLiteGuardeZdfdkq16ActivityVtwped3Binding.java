/*
 * Binds a layout whose LinearLayout root contains one TextView with id tv_text. Either inflate
 * overload builds the tree, attaches it only if asked and passes it to bind. bind finds the child
 * a single time and returns the holder. Callers keep the holder and read tvText and getRoot() from
 * it rather than searching by id again.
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

public final class KkGameLiteResComKkGameBoosterLiteGuardeZdfdkq16ActivityVtwped3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cannot be null on any holder, because bind throws before construction if tv_text is missing.
   */
  @NonNull
  public final TextView tvText;

  private KkGameLiteResComKkGameBoosterLiteGuardeZdfdkq16ActivityVtwped3Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KkGameLiteResComKkGameBoosterLiteGuardeZdfdkq16ActivityVtwped3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes have nothing to produce layout params from, so
    // they are lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KkGameLiteResComKkGameBoosterLiteGuardeZdfdkq16ActivityVtwped3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is the layout root. The
    // addView below attaches it on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.kk_game_lite_res_com_kk_game_booster_lite_guarde_zdfdkq16_activity_vtwped3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KkGameLiteResComKkGameBoosterLiteGuardeZdfdkq16ActivityVtwped3Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; any other type throws ClassCastException here after a
      // successful lookup.
      return new KkGameLiteResComKkGameBoosterLiteGuardeZdfdkq16ActivityVtwped3Binding((LinearLayout) rootView, tvText);
    }
    // Converts the id to a readable form such as package:id/tv_text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
