/*
 * Wraps one layout with a LinearLayout root, exposing the root and the TextView with id tv_text as
 * final fields. Instances exist only through bind. Both inflate methods call bind after inflating,
 * so the lookup and its failure handling live in one place.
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

public final class KkGameLiteResComKkGameBoosterLiteGuardeLaqgqj9ActivityOokira0Binding implements ViewBinding {
  /**
   * Held as LinearLayout rather than View so getRoot can return the narrower type its override
   * declares.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvText;

  private KkGameLiteResComKkGameBoosterLiteGuardeLaqgqj9ActivityOokira0Binding(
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
  public static KkGameLiteResComKkGameBoosterLiteGuardeLaqgqj9ActivityOokira0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KkGameLiteResComKkGameBoosterLiteGuardeLaqgqj9ActivityOokira0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kk_game_lite_res_com_kk_game_booster_lite_guarde_laqgqj9_activity_ookira0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KkGameLiteResComKkGameBoosterLiteGuardeLaqgqj9ActivityOokira0Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      // findViewById searches the whole subtree under rootView, rootView itself included, and
      // returns null when no view carries this id.
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new KkGameLiteResComKkGameBoosterLiteGuardeLaqgqj9ActivityOokira0Binding((LinearLayout) rootView, tvText);
    }
    // Reached only through the break above; the resource name makes the error point at tv_text
    // rather than at a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
