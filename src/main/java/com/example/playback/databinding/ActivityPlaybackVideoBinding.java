/*
 * Gathers the twelve named views of activity_playback_video into final fields so the playback
 * screen can drive the player, titles, list and danmaku bar directly. inflate produces the root
 * and bind resolves each ID in turn, throwing on the first one absent, then casts the root to
 * ConstraintLayout. Because every lookup must succeed, a layout variant that leaves out any of
 * these IDs cannot be bound by this class at all.
 */
package com.example.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.playback.R;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Binds activity_playback_video: the player, the lesson's titles, the resume prompt, the lesson
 * list and the danmaku and download bar.
 */
public final class ActivityPlaybackVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView downVideoView;

  @NonNull
  public final TextView etDanmu;

  @NonNull
  public final ImageView ivDanmu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resumeProgress;

  @NonNull
  public final LinearLayout sendDanmuView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View v1;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View videoBar;

  /**
   * This VideoView is the player class from the xyz.doikki videoplayer library, not
   * android.widget.VideoView.
   */
  @NonNull
  public final VideoView videoPlayer;

  private ActivityPlaybackVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull ImageView downVideoView, @NonNull TextView etDanmu, @NonNull ImageView ivDanmu,
      @NonNull RecyclerView recyclerView, @NonNull TextView resumeProgress,
      @NonNull LinearLayout sendDanmuView, @NonNull TextView title, @NonNull TextView tv1,
      @NonNull View v1, @NonNull View videoBar, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.date = date;
    this.downVideoView = downVideoView;
    this.etDanmu = etDanmu;
    this.ivDanmu = ivDanmu;
    this.recyclerView = recyclerView;
    this.resumeProgress = resumeProgress;
    this.sendDanmuView = sendDanmuView;
    this.title = title;
    this.tv1 = tv1;
    this.v1 = v1;
    this.videoBar = videoBar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaybackVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_playback_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaybackVideoBinding bind(@NonNull View rootView) {
    // The twelve lookups run in field order. A layout missing both date and title reports date,
    // because that lookup comes first.
    int id;
    // A failed lookup breaks out with id still set to that view's ID, which the exception below
    // reports.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // IDs keep their layout spelling, including the capital V in down_video_View and
      // send_danmu_View. The R.id name must match the XML exactly, while the field name is derived
      // from it.
      id = R.id.down_video_View;
      ImageView downVideoView = ViewBindings.findChildViewById(rootView, id);
      if (downVideoView == null) {
        break missingId;
      }

      id = R.id.et_danmu;
      TextView etDanmu = ViewBindings.findChildViewById(rootView, id);
      if (etDanmu == null) {
        break missingId;
      }

      id = R.id.iv_danmu;
      ImageView ivDanmu = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmu == null) {
        break missingId;
      }

      // recyclerView and title share ID names with views in other layouts. Each lookup searches
      // only under this rootView, so those other layouts do not interfere.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resumeProgress;
      TextView resumeProgress = ViewBindings.findChildViewById(rootView, id);
      if (resumeProgress == null) {
        break missingId;
      }

      id = R.id.send_danmu_View;
      LinearLayout sendDanmuView = ViewBindings.findChildViewById(rootView, id);
      if (sendDanmuView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.videoBar;
      View videoBar = ViewBindings.findChildViewById(rootView, id);
      if (videoBar == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Every argument has been checked for null above, so the constructor's @NonNull parameters
      // are always met.
      return new ActivityPlaybackVideoBinding((ConstraintLayout) rootView, date, downVideoView,
          etDanmu, ivDanmu, recyclerView, resumeProgress, sendDanmuView, title, tv1, v1, videoBar,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first absent view, for example one ending in
    // id/videoPlayer when only the player is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
