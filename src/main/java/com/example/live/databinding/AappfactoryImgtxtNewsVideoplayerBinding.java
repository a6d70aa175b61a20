/*
 * Binds the aappfactory_imgtxt_news_videoplayer layout, which has a VideoPlayer view and a
 * thumbnail ImageView under a RelativeLayout root. inflate creates the tree and calls bind. bind
 * finds both children by id and throws a NullPointerException naming the first one missing.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;
import com.fenralia.app.cloud.ijkplayersdk.video.VideoPlayer;

public final class AappfactoryImgtxtNewsVideoplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the external VideoPlayer class. The view under this id in the layout must be of that
   * class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final VideoPlayer mBaiduPlayer;

  @NonNull
  public final ImageView videoThumb;

  private AappfactoryImgtxtNewsVideoplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoPlayer mBaiduPlayer, @NonNull ImageView videoThumb) {
    this.rootView = rootView;
    this.mBaiduPlayer = mBaiduPlayer;
    this.videoThumb = videoThumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AappfactoryImgtxtNewsVideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AappfactoryImgtxtNewsVideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned; a requested attach goes through
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.aappfactory_imgtxt_news_videoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AappfactoryImgtxtNewsVideoplayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The player is looked up first, so if both views are absent the message names the player's
    // id.
    missingId: {
      id = R.id.mBaiduPlayer;
      VideoPlayer mBaiduPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mBaiduPlayer == null) {
        break missingId;
      }

      id = R.id.videoThumb;
      ImageView videoThumb = ViewBindings.findChildViewById(rootView, id);
      if (videoThumb == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the layout's root must be a RelativeLayout for
      // this cast to hold.
      return new AappfactoryImgtxtNewsVideoplayerBinding((RelativeLayout) rootView, mBaiduPlayer,
          videoThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
