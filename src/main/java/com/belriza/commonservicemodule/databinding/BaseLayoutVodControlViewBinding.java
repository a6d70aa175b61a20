/*
 * Binds the playback control overlay to public final fields. Its FrameLayout root holds fifteen
 * required children: containers, a progress bar, two seek bars, time and rate texts, and several
 * icons. Callers inflate through either overload or pass an existing root to bind. bind resolves
 * the children in a fixed order and builds the binding only when all fifteen are present;
 * otherwise it throws naming the first absent id.
 */
package com.belriza.commonservicemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.R;

public final class BaseLayoutVodControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final TextView etDanmu;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivDanmu;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView landscapeCurrTime;

  @NonNull
  public final SeekBar landscapeSeekBar;

  @NonNull
  public final TextView landscapeTotalTime;

  @NonNull
  public final LinearLayout llLandscapeBottomProcessContainer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvCodeRate;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Arguments follow field order, which is also the lookup order in bind. Several share a type
   * (seven TextViews, three ImageViews, two SeekBars), so swapping two of them still compiles but
   * binds the wrong views.
   */
  private BaseLayoutVodControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull TextView currTime, @NonNull TextView etDanmu, @NonNull ImageView fullscreen,
      @NonNull ImageView ivDanmu, @NonNull ImageView ivPlay, @NonNull TextView landscapeCurrTime,
      @NonNull SeekBar landscapeSeekBar, @NonNull TextView landscapeTotalTime,
      @NonNull LinearLayout llLandscapeBottomProcessContainer, @NonNull SeekBar seekBar,
      @NonNull TextView totalTime, @NonNull TextView tvCodeRate, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.etDanmu = etDanmu;
    this.fullscreen = fullscreen;
    this.ivDanmu = ivDanmu;
    this.ivPlay = ivPlay;
    this.landscapeCurrTime = landscapeCurrTime;
    this.landscapeSeekBar = landscapeSeekBar;
    this.landscapeTotalTime = landscapeTotalTime;
    this.llLandscapeBottomProcessContainer = llLandscapeBottomProcessContainer;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.tvCodeRate = tvCodeRate;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because an attaching inflate returns the parent, not this
    // layout's root. Attaching is done afterwards so bind still gets the root. attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.base_layout_vod_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutVodControlViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // A failure in any of the fifteen lookups skips the rest. If both seek bars were absent, only
    // R.id.landscape_seekBar would be reported, because it is checked first.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      // The assignment's type fixes the generic result, so a view under this id that is not a
      // TextView throws ClassCastException here instead of taking the missing-view path.
      id = R.id.et_danmu;
      TextView etDanmu = ViewBindings.findChildViewById(rootView, id);
      if (etDanmu == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_danmu;
      ImageView ivDanmu = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmu == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.landscape_curr_time;
      TextView landscapeCurrTime = ViewBindings.findChildViewById(rootView, id);
      if (landscapeCurrTime == null) {
        break missingId;
      }

      id = R.id.landscape_seekBar;
      SeekBar landscapeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (landscapeSeekBar == null) {
        break missingId;
      }

      id = R.id.landscape_total_time;
      TextView landscapeTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (landscapeTotalTime == null) {
        break missingId;
      }

      id = R.id.ll_landscape_bottom_process_container;
      LinearLayout llLandscapeBottomProcessContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLandscapeBottomProcessContainer == null) {
        break missingId;
      }

      // findViewById also matches views that are invisible or gone, so both seek bars must exist
      // in the layout whatever their visibility.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_code_rate;
      TextView tvCodeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeRate == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a FrameLayout throws ClassCastException, but only
      // after all fifteen children have been found.
      return new BaseLayoutVodControlViewBinding((FrameLayout) rootView, bottomContainer,
          bottomProgress, currTime, etDanmu, fullscreen, ivDanmu, ivPlay, landscapeCurrTime,
          landscapeSeekBar, landscapeTotalTime, llLandscapeBottomProcessContainer, seekBar,
          totalTime, tvCodeRate, tvSpeed);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/ plus the
    // missing entry, such as id/tv_speed. The label and this String can both be called missingId
    // because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
