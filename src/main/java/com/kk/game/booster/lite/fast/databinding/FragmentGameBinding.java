/*
 * Gives typed access to the nine views of the fragment_game layout, under a ConstraintLayout root:
 * four FrameLayouts, two RecyclerViews and three TextViews. Both inflate overloads funnel into
 * bind, which must resolve every id before the private constructor runs. So a holder exists only
 * when all nine views were found, and its final fields never change afterwards.
 */
package com.kk.game.booster.lite.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kk.game.booster.lite.fast.R;

public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout appItem;

  @NonNull
  public final FrameLayout appLoading;

  @NonNull
  public final FrameLayout gameItem;

  @NonNull
  public final FrameLayout gameLoading;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvTitle;

  private FragmentGameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout appItem,
      @NonNull FrameLayout appLoading, @NonNull FrameLayout gameItem,
      @NonNull FrameLayout gameLoading, @NonNull RecyclerView rvApp, @NonNull RecyclerView rvGame,
      @NonNull TextView tvApp, @NonNull TextView tvGame, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.appItem = appItem;
    this.appLoading = appLoading;
    this.gameItem = gameItem;
    this.gameLoading = gameLoading;
    this.rvApp = rvApp;
    this.rvGame = rvGame;
    this.tvApp = tvApp;
    this.tvGame = tvGame;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and attachToParent set
    // to true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // id is set before each lookup, so on a null result it already holds the id that failed.
    // Lookups run in field order, so if tv_app and tv_title were both absent, the error would name
    // tv_app only.
    missingId: {
      id = R.id.app_item;
      // Each cast assumes the layout uses a compatible class for that id; a mismatch raises
      // ClassCastException here instead of the missing-view error.
      FrameLayout appItem = (FrameLayout) rootView.findViewById(id);
      if (appItem == null) {
        break missingId;
      }

      id = R.id.app_loading;
      FrameLayout appLoading = (FrameLayout) rootView.findViewById(id);
      if (appLoading == null) {
        break missingId;
      }

      id = R.id.game_item;
      FrameLayout gameItem = (FrameLayout) rootView.findViewById(id);
      if (gameItem == null) {
        break missingId;
      }

      id = R.id.game_loading;
      FrameLayout gameLoading = (FrameLayout) rootView.findViewById(id);
      if (gameLoading == null) {
        break missingId;
      }

      id = R.id.rv_app;
      RecyclerView rvApp = (RecyclerView) rootView.findViewById(id);
      if (rvApp == null) {
        break missingId;
      }

      id = R.id.rv_game;
      RecyclerView rvGame = (RecyclerView) rootView.findViewById(id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = (TextView) rootView.findViewById(id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_game;
      TextView tvGame = (TextView) rootView.findViewById(id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views; the root itself must be a
      // ConstraintLayout or this cast throws.
      return new FragmentGameBinding((ConstraintLayout) rootView, appItem, appLoading, gameItem,
          gameLoading, rvApp, rvGame, tvApp, tvGame, tvTitle);
    }
    // The int id is turned into its readable resource name, so the message names the view, for
    // example one ending in id/app_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
