/*
 * Binds the activity_main layout, whose root FrameLayout is the only view it exposes, through the
 * same inflate-then-bind path as the other bindings.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

import java.util.Objects;

/** Binding class for {@link R.layout.activity_main}. */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final FrameLayout container;

  /**
   * bind passes the same object for both parameters, so rootView and container are always
   * identical.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A null root fails here with a named message, and a root that is not a FrameLayout fails at
    // the cast below; no ID lookup happens, so there is no missing-view error.
    Objects.requireNonNull(rootView, "rootView");
    // The root view is itself the container.
    FrameLayout container = (FrameLayout) rootView;
    return new ActivityMainBinding(container, container);
  }
}
