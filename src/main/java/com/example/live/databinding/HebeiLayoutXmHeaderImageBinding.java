/*
 * Binds the hebei_layout_xm_header_image layout, which has a FrameLayout root and one
 * CornerBlurView child. bind needs only the poster lookup to succeed, since the layout field is
 * the root itself.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.CornerBlurView;
import com.example.live.R;

/**
 * 图片 header
 */
public final class HebeiLayoutXmHeaderImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root view, so it equals getRoot(); no separate child is searched for.
   */
  @NonNull
  public final FrameLayout xmHeaderImageLayout;

  @NonNull
  public final CornerBlurView xmHeaderImagePoster;

  private HebeiLayoutXmHeaderImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout xmHeaderImageLayout, @NonNull CornerBlurView xmHeaderImagePoster) {
    this.rootView = rootView;
    this.xmHeaderImageLayout = xmHeaderImageLayout;
    this.xmHeaderImagePoster = xmHeaderImagePoster;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HebeiLayoutXmHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HebeiLayoutXmHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView throws a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.hebei_layout_xm_header_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HebeiLayoutXmHeaderImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The root is cast before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException at once. After that, the poster is the only id that can reach the
    // exception below.
    missingId: {
      FrameLayout xmHeaderImageLayout = (FrameLayout) rootView;

      id = R.id.xmHeaderImagePoster;
      CornerBlurView xmHeaderImagePoster = ViewBindings.findChildViewById(rootView, id);
      if (xmHeaderImagePoster == null) {
        break missingId;
      }

      return new HebeiLayoutXmHeaderImageBinding((FrameLayout) rootView, xmHeaderImageLayout,
          xmHeaderImagePoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
