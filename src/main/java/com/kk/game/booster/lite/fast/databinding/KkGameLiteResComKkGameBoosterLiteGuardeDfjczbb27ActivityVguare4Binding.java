/*
 * Exposes the views of one layout: the LinearLayout root and a TextView with id tv_text. inflate
 * builds the view tree and hands it to bind; bind looks up the child and constructs the holder, or
 * throws if the child is absent.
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

public final class KkGameLiteResComKkGameBoosterLiteGuardeDfjczbb27ActivityVguare4Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvText;

  private KkGameLiteResComKkGameBoosterLiteGuardeDfjczbb27ActivityVguare4Binding(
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
  public static KkGameLiteResComKkGameBoosterLiteGuardeDfjczbb27ActivityVguare4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KkGameLiteResComKkGameBoosterLiteGuardeDfjczbb27ActivityVguare4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the root itself; attaching happens on
    // the next lines instead.
    View root = inflater.inflate(R.layout.kk_game_lite_res_com_kk_game_booster_lite_guarde_dfjczbb27_activity_vguare4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KkGameLiteResComKkGameBoosterLiteGuardeDfjczbb27ActivityVguare4Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only with a non-null tvText; the root cast requires the layout's top element to be
      // a LinearLayout.
      return new KkGameLiteResComKkGameBoosterLiteGuardeDfjczbb27ActivityVguare4Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
