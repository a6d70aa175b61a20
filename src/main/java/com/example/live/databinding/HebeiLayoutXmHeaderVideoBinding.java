/*
 * Holds typed references to the views of the hebei_layout_xm_header_video layout. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by id in a
 * fixed order and throws if any is absent, so a returned instance has every field set. The root
 * FrameLayout is also stored as xmHeaderVideoLayout, so those two fields name the same object.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.CornerBlurView;
import com.example.live.DanmuView;
import com.example.live.R;
import com.fenralia.app.cloud.ijkplayersdk.video.VideoPlayer;

public final class HebeiLayoutXmHeaderVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DanmuView danmuView;

  @NonNull
  public final ImageView xmHeaderVideoButton;

  /**
   * Same object as rootView; bind takes it from the root itself rather than from a lookup.
   */
  @NonNull
  public final FrameLayout xmHeaderVideoLayout;

  @NonNull
  public final VideoPlayer xmHeaderVideoPlayer;

  @NonNull
  public final CornerBlurView xmHeaderVideoPoster;

  private HebeiLayoutXmHeaderVideoBinding(@NonNull FrameLayout rootView,
      @NonNull DanmuView danmuView, @NonNull ImageView xmHeaderVideoButton,
      @NonNull FrameLayout xmHeaderVideoLayout, @NonNull VideoPlayer xmHeaderVideoPlayer,
      @NonNull CornerBlurView xmHeaderVideoPoster) {
    this.rootView = rootView;
    this.danmuView = danmuView;
    this.xmHeaderVideoButton = xmHeaderVideoButton;
    this.xmHeaderVideoLayout = xmHeaderVideoLayout;
    this.xmHeaderVideoPlayer = xmHeaderVideoPlayer;
    this.xmHeaderVideoPoster = xmHeaderVideoPoster;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HebeiLayoutXmHeaderVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HebeiLayoutXmHeaderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation, but a non-null parent still lets the root's
    // layout params be built for that parent type. When attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.hebei_layout_xm_header_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HebeiLayoutXmHeaderVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so after a break, id names the view that was
    // missing. Only the first absent view in this order is reported.
    missingId: {
      id = R.id.danmuView;
      DanmuView danmuView = ViewBindings.findChildViewById(rootView, id);
      if (danmuView == null) {
        break missingId;
      }

      id = R.id.xmHeaderVideoButton;
      ImageView xmHeaderVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (xmHeaderVideoButton == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot fail. The cast throws ClassCastException if
      // the root is not a FrameLayout.
      FrameLayout xmHeaderVideoLayout = (FrameLayout) rootView;

      id = R.id.xmHeaderVideoPlayer;
      VideoPlayer xmHeaderVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (xmHeaderVideoPlayer == null) {
        break missingId;
      }

      id = R.id.xmHeaderVideoPoster;
      CornerBlurView xmHeaderVideoPoster = ViewBindings.findChildViewById(rootView, id);
      if (xmHeaderVideoPoster == null) {
        break missingId;
      }

      return new HebeiLayoutXmHeaderVideoBinding((FrameLayout) rootView, danmuView,
          xmHeaderVideoButton, xmHeaderVideoLayout, xmHeaderVideoPlayer, xmHeaderVideoPoster);
    }
    // Turns the numeric id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
