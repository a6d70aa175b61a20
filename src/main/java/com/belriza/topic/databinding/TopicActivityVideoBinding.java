/*
 * Binds the views of the topic_activity_video layout to typed final fields, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each of the 24 required child views by id in a fixed order and builds the object
 * only when all are found. Otherwise it throws, naming the first missing id. getRoot returns the
 * RelativeLayout at the top of the layout.
 */
package com.belriza.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.topic.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Instances are built only by bind, through the private constructor. Every public field therefore
 * holds a non-null view found under the same root, and the final references never change for the
 * object's life.
 */
public final class TopicActivityVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires. Its
   * RelativeLayout type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView downVideoView;

  @NonNull
  public final TextView etComment;

  @NonNull
  public final TextView etDanmu;

  @NonNull
  public final ImageView fold;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDanmu;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout llBottomCommentFuc;

  @NonNull
  public final TextView resumeProgress;

  @NonNull
  public final ConstraintLayout rlComment;

  @NonNull
  public final RecyclerView rvTopicVideo;

  @NonNull
  public final LinearLayout sendDanmuView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  /**
   * The player widget is the imported library's VideoView, not a framework class. If the view
   * under topic_video_player is some other class, the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final VideoView topicVideoPlayer;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvTopicVideoAnthology;

  @NonNull
  public final TextView tvTopicVideoListTitle;

  @NonNull
  public final TextView tvTopicVideoTime;

  @NonNull
  public final TextView tvTopicVideoTitle;

  @NonNull
  public final TextView tvTopicVideoView;

  @NonNull
  public final View vTopicVideoBar;

  @NonNull
  public final View vTopicVideoLine;

  @NonNull
  public final View vTopicVideoListLine;

  /**
   * Only stores references. All null checking has already happened in bind before this constructor
   * is reached.
   */
  private TopicActivityVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView downVideoView, @NonNull TextView etComment, @NonNull TextView etDanmu,
      @NonNull ImageView fold, @NonNull ImageView ivComment, @NonNull ImageView ivDanmu,
      @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull RelativeLayout llBottomCommentFuc, @NonNull TextView resumeProgress,
      @NonNull ConstraintLayout rlComment, @NonNull RecyclerView rvTopicVideo,
      @NonNull LinearLayout sendDanmuView, @NonNull RecyclerView tabRecyclerView,
      @NonNull VideoView topicVideoPlayer, @NonNull TextView tvCommentNum,
      @NonNull TextView tvTopicVideoAnthology, @NonNull TextView tvTopicVideoListTitle,
      @NonNull TextView tvTopicVideoTime, @NonNull TextView tvTopicVideoTitle,
      @NonNull TextView tvTopicVideoView, @NonNull View vTopicVideoBar,
      @NonNull View vTopicVideoLine, @NonNull View vTopicVideoListLine) {
    this.rootView = rootView;
    this.downVideoView = downVideoView;
    this.etComment = etComment;
    this.etDanmu = etDanmu;
    this.fold = fold;
    this.ivComment = ivComment;
    this.ivDanmu = ivDanmu;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llBottomCommentFuc = llBottomCommentFuc;
    this.resumeProgress = resumeProgress;
    this.rlComment = rlComment;
    this.rvTopicVideo = rvTopicVideo;
    this.sendDanmuView = sendDanmuView;
    this.tabRecyclerView = tabRecyclerView;
    this.topicVideoPlayer = topicVideoPlayer;
    this.tvCommentNum = tvCommentNum;
    this.tvTopicVideoAnthology = tvTopicVideoAnthology;
    this.tvTopicVideoListTitle = tvTopicVideoListTitle;
    this.tvTopicVideoTime = tvTopicVideoTime;
    this.tvTopicVideoTitle = tvTopicVideoTitle;
    this.tvTopicVideoView = tvTopicVideoView;
    this.vTopicVideoBar = vTopicVideoBar;
    this.vTopicVideoLine = vTopicVideoLine;
    this.vTopicVideoListLine = vTopicVideoListLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. The root's layout_* attributes then have no container
    // to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent is still passed so that
    // LayoutParams are built for it, and attaching happens by hand below. This way bind receives
    // the inflated layout root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.topic_activity_video, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicActivityVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding that view's id for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the construction at its end
    // and falling through to the throw. Reaching the return means every view was found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is ever
      // reported. For example, if both et_comment and fold were absent, the message would name
      // et_comment because it is checked earlier.
      id = R.id.down_video_View;
      // A null result means no view with this id was found. The result is typed by this
      // assignment, so a view with the right id but an incompatible class throws
      // ClassCastException instead of being reported as missing.
      ImageView downVideoView = ViewBindings.findChildViewById(rootView, id);
      if (downVideoView == null) {
        break missingId;
      }

      id = R.id.et_comment;
      TextView etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.et_danmu;
      TextView etDanmu = ViewBindings.findChildViewById(rootView, id);
      if (etDanmu == null) {
        break missingId;
      }

      id = R.id.fold;
      ImageView fold = ViewBindings.findChildViewById(rootView, id);
      if (fold == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_danmu;
      ImageView ivDanmu = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmu == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom_comment_fuc;
      RelativeLayout llBottomCommentFuc = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCommentFuc == null) {
        break missingId;
      }

      id = R.id.resumeProgress;
      TextView resumeProgress = ViewBindings.findChildViewById(rootView, id);
      if (resumeProgress == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      ConstraintLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rv_topic_video;
      RecyclerView rvTopicVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicVideo == null) {
        break missingId;
      }

      id = R.id.send_danmu_View;
      LinearLayout sendDanmuView = ViewBindings.findChildViewById(rootView, id);
      if (sendDanmuView == null) {
        break missingId;
      }

      id = R.id.tab_recyclerView;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.topic_video_player;
      VideoView topicVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (topicVideoPlayer == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_topic_video_anthology;
      TextView tvTopicVideoAnthology = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicVideoAnthology == null) {
        break missingId;
      }

      id = R.id.tv_topic_video_list_title;
      TextView tvTopicVideoListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicVideoListTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_video_time;
      TextView tvTopicVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_topic_video_title;
      TextView tvTopicVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_video_view;
      TextView tvTopicVideoView = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicVideoView == null) {
        break missingId;
      }

      id = R.id.v_topic_video_bar;
      View vTopicVideoBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopicVideoBar == null) {
        break missingId;
      }

      id = R.id.v_topic_video_line;
      View vTopicVideoLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopicVideoLine == null) {
        break missingId;
      }

      id = R.id.v_topic_video_list_line;
      View vTopicVideoListLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopicVideoListLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // even after every child lookup has succeeded.
      return new TopicActivityVideoBinding((RelativeLayout) rootView, downVideoView, etComment,
          etDanmu, fold, ivComment, ivDanmu, ivLike, ivShare, llBottomCommentFuc, resumeProgress,
          rlComment, rvTopicVideo, sendDanmuView, tabRecyclerView, topicVideoPlayer, tvCommentNum,
          tvTopicVideoAnthology, tvTopicVideoListTitle, tvTopicVideoTime, tvTopicVideoTitle,
          tvTopicVideoView, vTopicVideoBar, vTopicVideoLine, vTopicVideoListLine);
    }
    // Turns the numeric id back into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull contract of bind, and the
    // message carries the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
