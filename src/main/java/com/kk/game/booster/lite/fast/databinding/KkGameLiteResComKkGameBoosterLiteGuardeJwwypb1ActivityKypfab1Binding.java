/*
 * Wraps the LinearLayout root and single TextView of one layout for typed access. Both inflate
 * overloads inflate the layout and then call bind. bind looks up tv_text and returns a binding, or
 * throws naming the id when the view is missing.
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

public final class KkGameLiteResComKkGameBoosterLiteGuardeJwwypb1ActivityKypfab1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private KkGameLiteResComKkGameBoosterLiteGuardeJwwypb1ActivityKypfab1Binding(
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
  public static KkGameLiteResComKkGameBoosterLiteGuardeJwwypb1ActivityKypfab1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The resulting root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KkGameLiteResComKkGameBoosterLiteGuardeJwwypb1ActivityKypfab1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root; adding it to the parent happens only if the flag is
    // set.
    View root = inflater.inflate(R.layout.kk_game_lite_res_com_kk_game_booster_lite_guarde_jwwypb1_activity_kypfab1, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KkGameLiteResComKkGameBoosterLiteGuardeJwwypb1ActivityKypfab1Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      // If the lookup returns null, the break jumps past the return to the throw.
      if (tvText == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout.
      return new KkGameLiteResComKkGameBoosterLiteGuardeJwwypb1ActivityKypfab1Binding((LinearLayout) rootView, tvText);
    }
    // The resource name makes the exception message show which id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
