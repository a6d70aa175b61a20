/*
 * Binds the video-on-demand detail layout: bind takes the RelativeLayout root as containerRoot,
 * then looks up the error view, the VideoPlayer, the player frame and the bottom content frame by
 * ID, wrapping the error view in its own binding. A missing view ends binding with an exception
 * that names its resource ID.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;
import com.valnovel.ui.videoPlay.VideoPlayer;

public final class AappfactoryActivityVideovodDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerRoot;

  /**
   * errorView holds a nested binding for an included layout rather than a plain view.
   */
  @NonNull
  public final EmptyContentBinding errorView;

  @NonNull
  public final VideoPlayer mBaiduPlayer;

  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final FrameLayout vodBottomContent;

  private AappfactoryActivityVideovodDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerRoot, @NonNull EmptyContentBinding errorView,
      @NonNull VideoPlayer mBaiduPlayer, @NonNull FrameLayout playerLayout,
      @NonNull FrameLayout vodBottomContent) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.errorView = errorView;
    this.mBaiduPlayer = mBaiduPlayer;
    this.playerLayout = playerLayout;
    this.vodBottomContent = vodBottomContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AappfactoryActivityVideovodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AappfactoryActivityVideovodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.aappfactory_activity_videovod_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AappfactoryActivityVideovodDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // containerRoot is the root cast to RelativeLayout, so it needs no lookup and the same
      // object is also stored as rootView.
      RelativeLayout containerRoot = (RelativeLayout) rootView;

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      EmptyContentBinding binding_errorView = EmptyContentBinding.bind(errorView);

      id = R.id.mBaiduPlayer;
      // The lookup returns the view typed as VideoPlayer; a view with this ID of another class
      // fails with ClassCastException here instead of reaching the null check.
      VideoPlayer mBaiduPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mBaiduPlayer == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      FrameLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.vodBottomContent;
      FrameLayout vodBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (vodBottomContent == null) {
        break missingId;
      }

      return new AappfactoryActivityVideovodDetailBinding((RelativeLayout) rootView, containerRoot,
          binding_errorView, mBaiduPlayer, playerLayout, vodBottomContent);
    }
    // Only reached through a break, when id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
