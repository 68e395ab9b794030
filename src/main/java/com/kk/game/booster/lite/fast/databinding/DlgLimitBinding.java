/*
 * Binds the dlg_limit layout, whose root is a CardView, and exposes its OK button, image and
 * content text as final fields. Inflation and binding share one path: inflate hands the new root
 * to bind, which looks up the three children in order and rejects the layout at the first missing
 * one, naming it in the exception.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

public final class DlgLimitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  private DlgLimitBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnOk,
      @NonNull ImageView ivImg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is deferred to addView; attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgLimitBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, the break leaves it pointing at the failing
    // view; if btn_ok exists but iv_img does not, tv_content is never searched and the message
    // names iv_img.
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, and throws ClassCastException
      // otherwise.
      return new DlgLimitBinding((CardView) rootView, btnOk, ivImg, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
