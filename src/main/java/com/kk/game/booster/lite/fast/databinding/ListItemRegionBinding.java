/*
 * Ties the views of one region list row to fields: inflate builds the row from its layout and
 * passes it to bind, which looks up the flag image, the select mark and the name by id. bind then
 * either returns a binding that holds all three or throws, naming the first view it could not
 * find. The fields are set once and never change, so a holder may keep the binding for as long as
 * the row lives.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

/** Binding class for {@link R.layout.list_item_region}. */
public final class ListItemRegionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a LinearLayout, or the cast throws
   * ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Filled by bind from R.id.iv_flag; never null once the binding exists.
   */
  @NonNull public final ImageView ivFlag;

  @NonNull public final ImageView ivSelect;

  @NonNull public final TextView tvName;

  private ListItemRegionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag,
      @NonNull ImageView ivSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, nothing attached.
   */
  @NonNull
  public static ListItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.list_item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRegionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view, in field
    // order.
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; findViewById searches the whole tree under
      // rootView, not just its direct children.
      return new ListItemRegionBinding((LinearLayout) rootView, ivFlag, ivSelect, tvName);
    }
    // Reports the missing view by resource name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: for a row without iv_select, id is still R.id.iv_select here, so the message ends
    // with that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
