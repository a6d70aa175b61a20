/*
 * Binds superplay_cover_layout, a FrameLayout-rooted cover holding a loading ProgressBar, a top
 * LinearLayout with title text, a play-icon frame and two ImageViews. inflate creates the tree,
 * and bind checks six children by id in a fixed order. coverOut is not searched but is the root
 * itself, cast, so it shares an object with getRoot(). Lookups stop at the first missing child,
 * and the code after the labeled block turns that child's id into the exception message.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

public final class SuperplayCoverLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar coverLoadingIcon;

  /**
   * Same FrameLayout instance as rootView.
   */
  @NonNull
  public final FrameLayout coverOut;

  @NonNull
  public final LinearLayout coverTop;

  @NonNull
  public final TextView coverTvTitle;

  /**
   * Declared as FrameLayout, so the layout's dynamic_play_icon element must be a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  public final FrameLayout dynamicPlayIcon;

  @NonNull
  public final ImageView valnovelCoverImage;

  @NonNull
  public final ImageView valnovelIvBack;

  private SuperplayCoverLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar coverLoadingIcon, @NonNull FrameLayout coverOut,
      @NonNull LinearLayout coverTop, @NonNull TextView coverTvTitle,
      @NonNull FrameLayout dynamicPlayIcon, @NonNull ImageView valnovelCoverImage,
      @NonNull ImageView valnovelIvBack) {
    this.rootView = rootView;
    this.coverLoadingIcon = coverLoadingIcon;
    this.coverOut = coverOut;
    this.coverTop = coverTop;
    this.coverTvTitle = coverTvTitle;
    this.dynamicPlayIcon = dynamicPlayIcon;
    this.valnovelCoverImage = valnovelCoverImage;
    this.valnovelIvBack = valnovelIvBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayCoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind receives the FrameLayout
    // rather than the caller's parent.
    View root = inflater.inflate(R.layout.superplay_cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayCoverLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover_loading_icon;
      ProgressBar coverLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (coverLoadingIcon == null) {
        break missingId;
      }

      // Cast instead of looked up because the child search does not test the root itself. A root
      // that is not a FrameLayout fails here, after cover_loading_icon has already been found.
      FrameLayout coverOut = (FrameLayout) rootView;

      id = R.id.cover_top;
      LinearLayout coverTop = ViewBindings.findChildViewById(rootView, id);
      if (coverTop == null) {
        break missingId;
      }

      id = R.id.cover_tv_title;
      TextView coverTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (coverTvTitle == null) {
        break missingId;
      }

      id = R.id.dynamic_play_icon;
      FrameLayout dynamicPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPlayIcon == null) {
        break missingId;
      }

      id = R.id.valnovel_cover_image;
      ImageView valnovelCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (valnovelCoverImage == null) {
        break missingId;
      }

      id = R.id.valnovel_iv_back;
      ImageView valnovelIvBack = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvBack == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, so every field handed to the constructor is
      // non-null.
      return new SuperplayCoverLayoutBinding((FrameLayout) rootView, coverLoadingIcon, coverOut,
          coverTop, coverTvTitle, dynamicPlayIcon, valnovelCoverImage, valnovelIvBack);
    }
    // Names the first absent child, for example a missing back button reports valnovel_iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break from the labeled block; a successful bind always returns from
    // inside it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
