/*
 * Wraps one inflated fullscreen VOD player layout, exposing its root ConstraintLayout and its
 * required children as typed final fields. Callers either inflate a fresh tree through one of the
 * two inflate overloads, both of which end in bind, or call bind on a tree they already hold. bind
 * resolves each child by ID in a fixed order and only then calls the private constructor, so an
 * instance exists only when every lookup succeeded. Instances share no state; each holds
 * references into exactly one view tree.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;
import com.valnovel.ui.view.PointSeekBar;
import com.valnovel.ui.view.VideoProgressLayout;
import com.valnovel.ui.view.VodMoreView;
import com.valnovel.ui.view.VodQualityView;
import com.valnovel.ui.view.VolumeBrightnessProgressLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Holds the root and 24 child views of layout valnovel_vod_player_fullscreen_two. Every child
 * is required, so no field here is ever null once an instance exists.
 */
public final class ValnovelVodPlayerFullscreenTwoBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot hands it back so callers can place
   * it themselves when inflate was not asked to attach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so callers read children directly and each field points at the same view for
   * the binding's whole life; a re-inflated layout needs a new binding from bind.
   */
  @NonNull
  public final TXCloudVideoView valnovelFullCloudVideoView;

  @NonNull
  public final VolumeBrightnessProgressLayout valnovelGestureProgress;

  @NonNull
  public final ImageView valnovelIvBack;

  @NonNull
  public final ImageView valnovelIvDanmuku;

  @NonNull
  public final ImageView valnovelIvLock;

  @NonNull
  public final ImageView valnovelIvMore;

  @NonNull
  public final ImageView valnovelIvPause;

  @NonNull
  public final ImageView valnovelIvReplay;

  @NonNull
  public final ImageView valnovelIvSnapshot;

  @NonNull
  public final ImageView valnovelLargeIvWaterMark;

  @NonNull
  public final TextView valnovelLargeTvVttText;

  @NonNull
  public final LinearLayout valnovelLlBottom;

  @NonNull
  public final LinearLayout valnovelLlReplay;

  @NonNull
  public final ProgressBar valnovelPbLive;

  @NonNull
  public final RelativeLayout valnovelRlTop;

  @NonNull
  public final PointSeekBar valnovelSeekbarProgress;

  @NonNull
  public final TextView valnovelTvBackToLive;

  @NonNull
  public final TextView valnovelTvCurrent;

  @NonNull
  public final TextView valnovelTvDuration;

  @NonNull
  public final TextView valnovelTvQuality;

  @NonNull
  public final TextView valnovelTvTitle;

  @NonNull
  public final VideoProgressLayout valnovelVideoProgressLayout;

  @NonNull
  public final VodMoreView valnovelVodMore;

  @NonNull
  public final VodQualityView valnovelVodQuality;

  /**
   * Private, so bind is the only path to an instance. Parameter order must match the argument
   * order in bind's return statement: eight parameters are ImageView and six are TextView, so
   * swapping two of the same type would compile yet wire the wrong view to a field.
   */
  private ValnovelVodPlayerFullscreenTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TXCloudVideoView valnovelFullCloudVideoView,
      @NonNull VolumeBrightnessProgressLayout valnovelGestureProgress,
      @NonNull ImageView valnovelIvBack, @NonNull ImageView valnovelIvDanmuku,
      @NonNull ImageView valnovelIvLock, @NonNull ImageView valnovelIvMore,
      @NonNull ImageView valnovelIvPause, @NonNull ImageView valnovelIvReplay,
      @NonNull ImageView valnovelIvSnapshot, @NonNull ImageView valnovelLargeIvWaterMark,
      @NonNull TextView valnovelLargeTvVttText, @NonNull LinearLayout valnovelLlBottom,
      @NonNull LinearLayout valnovelLlReplay, @NonNull ProgressBar valnovelPbLive,
      @NonNull RelativeLayout valnovelRlTop, @NonNull PointSeekBar valnovelSeekbarProgress,
      @NonNull TextView valnovelTvBackToLive, @NonNull TextView valnovelTvCurrent,
      @NonNull TextView valnovelTvDuration, @NonNull TextView valnovelTvQuality,
      @NonNull TextView valnovelTvTitle,
      @NonNull VideoProgressLayout valnovelVideoProgressLayout,
      @NonNull VodMoreView valnovelVodMore, @NonNull VodQualityView valnovelVodQuality) {
    // Plain assignments with no checks; non-null values are guaranteed by bind's lookups, not
    // re-verified here.
    this.rootView = rootView;
    this.valnovelFullCloudVideoView = valnovelFullCloudVideoView;
    this.valnovelGestureProgress = valnovelGestureProgress;
    this.valnovelIvBack = valnovelIvBack;
    this.valnovelIvDanmuku = valnovelIvDanmuku;
    this.valnovelIvLock = valnovelIvLock;
    this.valnovelIvMore = valnovelIvMore;
    this.valnovelIvPause = valnovelIvPause;
    this.valnovelIvReplay = valnovelIvReplay;
    this.valnovelIvSnapshot = valnovelIvSnapshot;
    this.valnovelLargeIvWaterMark = valnovelLargeIvWaterMark;
    this.valnovelLargeTvVttText = valnovelLargeTvVttText;
    this.valnovelLlBottom = valnovelLlBottom;
    this.valnovelLlReplay = valnovelLlReplay;
    this.valnovelPbLive = valnovelPbLive;
    this.valnovelRlTop = valnovelRlTop;
    this.valnovelSeekbarProgress = valnovelSeekbarProgress;
    this.valnovelTvBackToLive = valnovelTvBackToLive;
    this.valnovelTvCurrent = valnovelTvCurrent;
    this.valnovelTvDuration = valnovelTvDuration;
    this.valnovelTvQuality = valnovelTvQuality;
    this.valnovelTvTitle = valnovelTvTitle;
    this.valnovelVideoProgressLayout = valnovelVideoProgressLayout;
    this.valnovelVodMore = valnovelVodMore;
    this.valnovelVodQuality = valnovelVodQuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, not a new view.
    return rootView;
  }

  @NonNull
  public static ValnovelVodPlayerFullscreenTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent;
    // the caller supplies them, or lets addView defaults apply, when adding getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValnovelVodPlayerFullscreenTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's LayoutParams
    // from parent, while attachment is left to the step below; the returned View is therefore the
    // layout root itself, not parent.
    View root = inflater.inflate(R.layout.valnovel_vod_player_fullscreen_two, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly. Attachment happens before bind, so if bind then throws, the root stays added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookups happen in bind, so a layout lacking any required ID makes inflate throw
    // rather than return.
    return bind(root);
  }

  @NonNull
  public static ValnovelVodPlayerFullscreenTwoBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, breaks out and reports its ID.
    int id;
    // The labeled block is a single exit for every failed lookup; the block ends in a return, so
    // control reaches the code after it only through a break.
    missingId: {
      // id is overwritten before each lookup so that, after a break, it still holds the ID of the
      // view that was not found.
      id = R.id.valnovel_full_cloud_video_view;
      // findChildViewById returns null when no descendant of rootView has the ID. The result type
      // comes from the assignment, so a view with the right ID but an incompatible class throws
      // ClassCastException here instead of breaking out.
      TXCloudVideoView valnovelFullCloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (valnovelFullCloudVideoView == null) {
        break missingId;
      }

      id = R.id.valnovel_gesture_progress;
      VolumeBrightnessProgressLayout valnovelGestureProgress = ViewBindings.findChildViewById(rootView, id);
      if (valnovelGestureProgress == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss, so only one missing ID is ever
      // reported. For example, if both valnovel_iv_back and valnovel_tv_title are absent, bind
      // stops at this third lookup and reports iv_back, and tv_title is never looked up.
      id = R.id.valnovel_iv_back;
      ImageView valnovelIvBack = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvBack == null) {
        break missingId;
      }

      id = R.id.valnovel_iv_danmuku;
      ImageView valnovelIvDanmuku = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvDanmuku == null) {
        break missingId;
      }

      id = R.id.valnovel_iv_lock;
      ImageView valnovelIvLock = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvLock == null) {
        break missingId;
      }

      id = R.id.valnovel_iv_more;
      ImageView valnovelIvMore = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvMore == null) {
        break missingId;
      }

      id = R.id.valnovel_iv_pause;
      ImageView valnovelIvPause = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvPause == null) {
        break missingId;
      }

      id = R.id.valnovel_iv_replay;
      ImageView valnovelIvReplay = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvReplay == null) {
        break missingId;
      }

      id = R.id.valnovel_iv_snapshot;
      ImageView valnovelIvSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvSnapshot == null) {
        break missingId;
      }

      id = R.id.valnovel_large_iv_water_mark;
      ImageView valnovelLargeIvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (valnovelLargeIvWaterMark == null) {
        break missingId;
      }

      id = R.id.valnovel_large_tv_vtt_text;
      TextView valnovelLargeTvVttText = ViewBindings.findChildViewById(rootView, id);
      if (valnovelLargeTvVttText == null) {
        break missingId;
      }

      id = R.id.valnovel_ll_bottom;
      LinearLayout valnovelLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (valnovelLlBottom == null) {
        break missingId;
      }

      id = R.id.valnovel_ll_replay;
      LinearLayout valnovelLlReplay = ViewBindings.findChildViewById(rootView, id);
      if (valnovelLlReplay == null) {
        break missingId;
      }

      id = R.id.valnovel_pb_live;
      ProgressBar valnovelPbLive = ViewBindings.findChildViewById(rootView, id);
      if (valnovelPbLive == null) {
        break missingId;
      }

      id = R.id.valnovel_rl_top;
      RelativeLayout valnovelRlTop = ViewBindings.findChildViewById(rootView, id);
      if (valnovelRlTop == null) {
        break missingId;
      }

      id = R.id.valnovel_seekbar_progress;
      PointSeekBar valnovelSeekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (valnovelSeekbarProgress == null) {
        break missingId;
      }

      id = R.id.valnovel_tv_back_to_live;
      TextView valnovelTvBackToLive = ViewBindings.findChildViewById(rootView, id);
      if (valnovelTvBackToLive == null) {
        break missingId;
      }

      id = R.id.valnovel_tv_current;
      TextView valnovelTvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (valnovelTvCurrent == null) {
        break missingId;
      }

      id = R.id.valnovel_tv_duration;
      TextView valnovelTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (valnovelTvDuration == null) {
        break missingId;
      }

      id = R.id.valnovel_tv_quality;
      TextView valnovelTvQuality = ViewBindings.findChildViewById(rootView, id);
      if (valnovelTvQuality == null) {
        break missingId;
      }

      id = R.id.valnovel_tv_title;
      TextView valnovelTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (valnovelTvTitle == null) {
        break missingId;
      }

      id = R.id.valnovel_video_progress_layout;
      VideoProgressLayout valnovelVideoProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (valnovelVideoProgressLayout == null) {
        break missingId;
      }

      id = R.id.valnovel_vod_more;
      VodMoreView valnovelVodMore = ViewBindings.findChildViewById(rootView, id);
      if (valnovelVodMore == null) {
        break missingId;
      }

      id = R.id.valnovel_vod_quality;
      VodQualityView valnovelVodQuality = ViewBindings.findChildViewById(rootView, id);
      if (valnovelVodQuality == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The cast assumes the layout's root is
      // a ConstraintLayout; any other root type throws ClassCastException here even though every
      // child was found.
      return new ValnovelVodPlayerFullscreenTwoBinding((ConstraintLayout) rootView,
          valnovelFullCloudVideoView, valnovelGestureProgress, valnovelIvBack,
          valnovelIvDanmuku, valnovelIvLock, valnovelIvMore, valnovelIvPause,
          valnovelIvReplay, valnovelIvSnapshot, valnovelLargeIvWaterMark,
          valnovelLargeTvVttText, valnovelLlBottom, valnovelLlReplay, valnovelPbLive,
          valnovelRlTop, valnovelSeekbarProgress, valnovelTvBackToLive,
          valnovelTvCurrent, valnovelTvDuration, valnovelTvQuality, valnovelTvTitle,
          valnovelVideoProgressLayout, valnovelVodMore, valnovelVodQuality);
    }
    // getResourceName turns the numeric ID into its full resource name in the form
    // package:id/name, so the message names the view's ID entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and out of both inflate overloads, so a caller gets
    // either a complete binding or this exception; code that may receive a layout without all
    // these IDs must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
