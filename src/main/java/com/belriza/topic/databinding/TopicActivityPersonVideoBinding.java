/*
 * Gives typed access to the thirteen views of the topic_activity_person_video layout and to its
 * ConstraintLayout root. These cover a VideoView player, text labels, and a comment bar with like,
 * share and comment icons. An instance comes only from bind, which both inflate overloads call
 * after inflating; bind resolves every id in a fixed order and passes the results to the private
 * constructor. The fields are final and all non-null once constructed, and they stay bound to the
 * one view tree that bind searched. Any missing id aborts with an exception that names it.
 */
package com.belriza.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.topic.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class TopicActivityPersonVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so callers get only TextView members through this field.
   */
  @NonNull
  public final TextView etComment;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  /**
   * This field is typed RelativeLayout and rlComment is typed ConstraintLayout. bind assigns the
   * lookup result to these types, so a view of another class under either id fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBottomCommentFuc;

  @NonNull
  public final TextView resumeProgress;

  @NonNull
  public final ConstraintLayout rlComment;

  @NonNull
  public final VideoView topicPersonVideoPlayer;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvTopicPersonVideoTime;

  @NonNull
  public final TextView tvTopicPersonVideoTitle;

  @NonNull
  public final TextView tvTopicPersonVideoView;

  /**
   * Plain View type, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vTopicPersonVideoBar;

  private TopicActivityPersonVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etComment, @NonNull ImageView ivComment, @NonNull ImageView ivLike,
      @NonNull ImageView ivShare, @NonNull RelativeLayout llBottomCommentFuc,
      @NonNull TextView resumeProgress, @NonNull ConstraintLayout rlComment,
      @NonNull VideoView topicPersonVideoPlayer, @NonNull TextView tvCommentNum,
      @NonNull TextView tvTopicPersonVideoTime, @NonNull TextView tvTopicPersonVideoTitle,
      @NonNull TextView tvTopicPersonVideoView, @NonNull View vTopicPersonVideoBar) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llBottomCommentFuc = llBottomCommentFuc;
    this.resumeProgress = resumeProgress;
    this.rlComment = rlComment;
    this.topicPersonVideoPlayer = topicPersonVideoPlayer;
    this.tvCommentNum = tvCommentNum;
    this.tvTopicPersonVideoTime = tvTopicPersonVideoTime;
    this.tvTopicPersonVideoTitle = tvTopicPersonVideoTitle;
    this.tvTopicPersonVideoView = tvTopicPersonVideoView;
    this.vTopicPersonVideoBar = vTopicPersonVideoBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicActivityPersonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params; the caller attaches getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicActivityPersonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned view is the layout root. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_activity_person_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicActivityPersonVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_comment;
      TextView etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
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

      // VideoView comes from the imported videoplayer library; the binding only locates it and
      // does no player setup.
      id = R.id.topic_person_video_player;
      VideoView topicPersonVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (topicPersonVideoPlayer == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_topic_person_video_time;
      TextView tvTopicPersonVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicPersonVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_topic_person_video_title;
      TextView tvTopicPersonVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicPersonVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_person_video_view;
      TextView tvTopicPersonVideoView = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicPersonVideoView == null) {
        break missingId;
      }

      id = R.id.v_topic_person_video_bar;
      View vTopicPersonVideoBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopicPersonVideoBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root cast to ConstraintLayout throws
      // ClassCastException if the layout root is another class.
      return new TopicActivityPersonVideoBinding((ConstraintLayout) rootView, etComment, ivComment,
          ivLike, ivShare, llBottomCommentFuc, resumeProgress, rlComment, topicPersonVideoPlayer,
          tvCommentNum, tvTopicPersonVideoTime, tvTopicPersonVideoTitle, tvTopicPersonVideoView,
          vTopicPersonVideoBar);
    }
    // id names the first failed lookup. If et_comment through rl_comment resolve but
    // topic_person_video_player does not, the exception cites that id in package:id/name form and
    // the five later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
