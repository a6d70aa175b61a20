/*
 * Wraps the valnovel_video_progress_layout tree as typed fields: a thumbnail image, a progress
 * bar, a time text view and the LinearLayout root. The root is exposed twice, through getRoot and
 * as valnovelLlProgressHead. Construction goes through bind, which checks the three child IDs and
 * casts the root, so both accessors return the same object.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

/**
 * Binding for the valnovel_video_progress_layout layout; the root must be a LinearLayout and
 * doubles as the progress head.
 */
public final class ValnovelVideoProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView valnovelIvProgressThumbnail;

  /**
   * Same object as rootView, so changing its visibility or layout params affects the whole
   * inflated tree.
   */
  @NonNull
  public final LinearLayout valnovelLlProgressHead;

  @NonNull
  public final ProgressBar valnovelPbProgressBar;

  @NonNull
  public final TextView valnovelTvProgressTime;

  private ValnovelVideoProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView valnovelIvProgressThumbnail,
      @NonNull LinearLayout valnovelLlProgressHead,
      @NonNull ProgressBar valnovelPbProgressBar, @NonNull TextView valnovelTvProgressTime) {
    this.rootView = rootView;
    this.valnovelIvProgressThumbnail = valnovelIvProgressThumbnail;
    this.valnovelLlProgressHead = valnovelLlProgressHead;
    this.valnovelPbProgressBar = valnovelPbProgressBar;
    this.valnovelTvProgressTime = valnovelTvProgressTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValnovelVideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValnovelVideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead, so the root is inflated
    // detached and added manually; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.valnovel_video_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValnovelVideoProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.valnovel_iv_progress_thumbnail;
      ImageView valnovelIvProgressThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvProgressThumbnail == null) {
        break missingId;
      }

      // Taken by casting the root because findChildViewById searches only the root's descendants
      // and would never return it. A root that is not a LinearLayout throws ClassCastException
      // here, after the thumbnail check but before the progress bar and time checks.
      LinearLayout valnovelLlProgressHead = (LinearLayout) rootView;

      id = R.id.valnovel_pb_progress_bar;
      ProgressBar valnovelPbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (valnovelPbProgressBar == null) {
        break missingId;
      }

      id = R.id.valnovel_tv_progress_time;
      TextView valnovelTvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (valnovelTvProgressTime == null) {
        break missingId;
      }

      return new ValnovelVideoProgressLayoutBinding((LinearLayout) rootView,
          valnovelIvProgressThumbnail, valnovelLlProgressHead, valnovelPbProgressBar,
          valnovelTvProgressTime);
    }
    // Only the first missing ID among thumbnail, progress bar and time is reported, since id holds
    // the last lookup tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
