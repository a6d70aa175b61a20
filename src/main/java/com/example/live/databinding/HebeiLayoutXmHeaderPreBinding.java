/*
 * Binds the hebei_layout_xm_header_pre layout: a FrameLayout root with an ImageView, a
 * CornerBlurView and an included countdown section. HebeiLayoutXmFooterPreBinding.bind wraps the
 * included view, so everything that bind requires applies to it, including a NestedScrollView
 * root. xmHeaderPreLayout is the root itself.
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
import com.example.live.R;

/**
 * 预览 header
 */
public final class HebeiLayoutXmHeaderPreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding over the container_countdown view; its countdown and text views are reached
   * through it.
   */
  @NonNull
  public final HebeiLayoutXmFooterPreBinding containerCountdown;

  @NonNull
  public final ImageView xmHeaderBackPre;

  @NonNull
  public final FrameLayout xmHeaderPreLayout;

  @NonNull
  public final CornerBlurView xmHeaderPrePoster;

  private HebeiLayoutXmHeaderPreBinding(@NonNull FrameLayout rootView,
      @NonNull HebeiLayoutXmFooterPreBinding containerCountdown,
      @NonNull ImageView xmHeaderBackPre, @NonNull FrameLayout xmHeaderPreLayout,
      @NonNull CornerBlurView xmHeaderPrePoster) {
    this.rootView = rootView;
    this.containerCountdown = containerCountdown;
    this.xmHeaderBackPre = xmHeaderBackPre;
    this.xmHeaderPreLayout = xmHeaderPreLayout;
    this.xmHeaderPrePoster = xmHeaderPrePoster;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HebeiLayoutXmHeaderPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HebeiLayoutXmHeaderPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView attaches afterwards and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.hebei_layout_xm_header_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HebeiLayoutXmHeaderPreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.container_countdown;
      View containerCountdown = ViewBindings.findChildViewById(rootView, id);
      if (containerCountdown == null) {
        break missingId;
      }
      // A missing child inside the included view makes the nested bind throw its own
      // NullPointerException. An included root that is not a NestedScrollView makes it throw
      // ClassCastException. Both happen before xmHeaderBackPre is looked up.
      HebeiLayoutXmFooterPreBinding binding_containerCountdown = HebeiLayoutXmFooterPreBinding.bind(containerCountdown);

      id = R.id.xmHeaderBackPre;
      ImageView xmHeaderBackPre = ViewBindings.findChildViewById(rootView, id);
      if (xmHeaderBackPre == null) {
        break missingId;
      }

      FrameLayout xmHeaderPreLayout = (FrameLayout) rootView;

      id = R.id.xmHeaderPrePoster;
      CornerBlurView xmHeaderPrePoster = ViewBindings.findChildViewById(rootView, id);
      if (xmHeaderPrePoster == null) {
        break missingId;
      }

      return new HebeiLayoutXmHeaderPreBinding((FrameLayout) rootView, binding_containerCountdown,
          xmHeaderBackPre, xmHeaderPreLayout, xmHeaderPrePoster);
    }
    // Example: if container_countdown binds but xmHeaderPrePoster is absent, id is
    // R.id.xmHeaderPrePoster here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
