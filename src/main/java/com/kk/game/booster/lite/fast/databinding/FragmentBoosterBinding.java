/*
 * Gives typed access to the fragment_booster layout, whose root is a DrawerLayout holding two
 * child layouts that are exposed as nested bindings. Both inflate overloads build the view tree
 * and pass it to bind, and a caller may also call bind directly on an existing tree. bind finds
 * and binds each child in turn and builds the holder only when both children are present.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

public final class FragmentBoosterBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout root;

  @NonNull
  public final LayoutBoosterBinding layoutBooster;

  @NonNull
  public final LayoutDrawerBinding layoutDrawer;

  private FragmentBoosterBinding(@NonNull DrawerLayout rootView,
      @NonNull LayoutBoosterBinding layoutBooster, @NonNull LayoutDrawerBinding layoutDrawer) {
    this.root = rootView;
    this.layoutBooster = layoutBooster;
    this.layoutDrawer = layoutDrawer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attaching is
    // done in the next step; when attachToParent is true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoosterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      View layoutBooster = rootView.findViewById(R.id.layout_booster);
      if (layoutBooster == null) {
        id = R.id.layout_booster;
        break missingId;
      }
      // The child's own views are resolved by LayoutBoosterBinding.bind before the drawer child is
      // looked up, so this nested bind runs first.
      LayoutBoosterBinding binding_layoutBooster = LayoutBoosterBinding.bind(layoutBooster);

      View layoutDrawer = rootView.findViewById(R.id.layout_drawer);
      if (layoutDrawer == null) {
        id = R.id.layout_drawer;
        break missingId;
      }
      LayoutDrawerBinding binding_layoutDrawer = LayoutDrawerBinding.bind(layoutDrawer);

      // Reached only when both children were found; the cast means a root of any class other than
      // DrawerLayout fails with ClassCastException.
      return new FragmentBoosterBinding((DrawerLayout) rootView, binding_layoutBooster,
          binding_layoutDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
