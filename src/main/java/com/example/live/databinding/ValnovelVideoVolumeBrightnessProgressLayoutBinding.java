/*
 * Wraps the valnovel_video_volume_brightness_progress_layout tree, exposing a centre image, a
 * progress bar and the LinearLayout root. The root appears both as getRoot and as
 * valnovelLlProgressHead. bind looks up the image, casts the root, then looks up the progress bar,
 * and only a fully resolved set reaches the private constructor.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

/**
 * Binding for the valnovel_video_volume_brightness_progress_layout layout; the root must be a
 * LinearLayout and is also exposed as the progress head.
 */
public final class ValnovelVideoVolumeBrightnessProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView valnovelIvCenter;

  /**
   * Alias of rootView, set from the same cast in bind, so this field and getRoot refer to one
   * view.
   */
  @NonNull
  public final LinearLayout valnovelLlProgressHead;

  @NonNull
  public final ProgressBar valnovelPbProgressBar;

  private ValnovelVideoVolumeBrightnessProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView valnovelIvCenter,
      @NonNull LinearLayout valnovelLlProgressHead,
      @NonNull ProgressBar valnovelPbProgressBar) {
    this.rootView = rootView;
    this.valnovelIvCenter = valnovelIvCenter;
    this.valnovelLlProgressHead = valnovelLlProgressHead;
    this.valnovelPbProgressBar = valnovelPbProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValnovelVideoVolumeBrightnessProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must add getRoot to a container for it to be displayed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValnovelVideoVolumeBrightnessProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.valnovel_video_volume_brightness_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValnovelVideoVolumeBrightnessProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.valnovel_iv_center;
      ImageView valnovelIvCenter = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvCenter == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, since findChildViewById searches only below
      // the root. With the image present but a root that is not a LinearLayout, this line throws
      // ClassCastException and the progress bar is never looked up.
      LinearLayout valnovelLlProgressHead = (LinearLayout) rootView;

      // This progress bar ID is the same one ValnovelVideoProgressLayoutBinding uses; each binding
      // searches only its own inflated tree, so the two do not collide.
      id = R.id.valnovel_pb_progress_bar;
      ProgressBar valnovelPbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (valnovelPbProgressBar == null) {
        break missingId;
      }

      return new ValnovelVideoVolumeBrightnessProgressLayoutBinding((LinearLayout) rootView,
          valnovelIvCenter, valnovelLlProgressHead, valnovelPbProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
