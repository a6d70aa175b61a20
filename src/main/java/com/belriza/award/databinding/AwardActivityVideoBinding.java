/*
 * Binds the award_activity_video layout, whose root is a ConstraintLayout, to seventeen typed
 * final fields: a VideoView player plus the text, image and container views around it. inflate
 * always inflates the layout detached and defers to bind. bind looks up every child by id in a
 * fixed order, casts each to its field type, and either returns a fully populated binding or
 * throws with the name of the first id it could not find. Callers read the views through these
 * fields and the root through getRoot.
 */
package com.belriza.award.databinding;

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

import com.belriza.award.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class AwardActivityVideoBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, the type that bind casts the root view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the player view from the doikki video player library. bind fails unless the view at
   * award_video_player is that VideoView type or a subclass of it.
   */
  @NonNull
  public final VideoView awardVideoPlayer;

  /**
   * Declared as TextView, so bind accepts any TextView or subclass at et_comment; code that needs
   * a narrower type has to cast it itself.
   */
  @NonNull
  public final TextView etComment;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout llBottomCommentFuc;

  @NonNull
  public final RelativeLayout rlAwardVideo;

  /**
   * rlComment is a ConstraintLayout, while rlAwardVideo and llBottomCommentFuc are
   * RelativeLayouts. The field types, not the name prefixes, decide what bind accepts.
   */
  @NonNull
  public final ConstraintLayout rlComment;

  @NonNull
  public final TextView tvAwardUnit;

  @NonNull
  public final TextView tvAwardVideoContent;

  @NonNull
  public final TextView tvAwardVideoTime;

  @NonNull
  public final TextView tvAwardVideoTitle;

  @NonNull
  public final TextView tvAwardVideoType;

  @NonNull
  public final TextView tvAwardVideoView;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final View vAwardVideo;

  @NonNull
  public final View vAwardVideoBar;

  /**
   * Eight parameters share the TextView type and two share View. Swapping arguments in bind's call
   * therefore still compiles but silently wires the wrong view to a field, so keep both lists in
   * field order.
   */
  private AwardActivityVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView awardVideoPlayer, @NonNull TextView etComment, @NonNull ImageView ivComment,
      @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull RelativeLayout llBottomCommentFuc, @NonNull RelativeLayout rlAwardVideo,
      @NonNull ConstraintLayout rlComment, @NonNull TextView tvAwardUnit,
      @NonNull TextView tvAwardVideoContent, @NonNull TextView tvAwardVideoTime,
      @NonNull TextView tvAwardVideoTitle, @NonNull TextView tvAwardVideoType,
      @NonNull TextView tvAwardVideoView, @NonNull TextView tvCommentNum, @NonNull View vAwardVideo,
      @NonNull View vAwardVideoBar) {
    this.rootView = rootView;
    this.awardVideoPlayer = awardVideoPlayer;
    this.etComment = etComment;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llBottomCommentFuc = llBottomCommentFuc;
    this.rlAwardVideo = rlAwardVideo;
    this.rlComment = rlComment;
    this.tvAwardUnit = tvAwardUnit;
    this.tvAwardVideoContent = tvAwardVideoContent;
    this.tvAwardVideoTime = tvAwardVideoTime;
    this.tvAwardVideoTitle = tvAwardVideoTitle;
    this.tvAwardVideoType = tvAwardVideoType;
    this.tvAwardVideoView = tvAwardVideoView;
    this.tvCommentNum = tvCommentNum;
    this.vAwardVideo = vAwardVideo;
    this.vAwardVideoBar = vAwardVideoBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only for the root's layout params.
    // The manual addView below then attaches the root, and it needs a non-null parent when the
    // flag is true.
    View root = inflater.inflate(R.layout.award_activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardActivityVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All seventeen lookups share one exit: any null breaks here with id still set. For example, a
    // layout lacking tv_comment_num passes fourteen lookups and the message names tv_comment_num.
    missingId: {
      id = R.id.award_video_player;
      // findChildViewById is generic, so the cast to VideoView happens at this assignment. A view
      // of another class at this id throws ClassCastException rather than returning null.
      VideoView awardVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (awardVideoPlayer == null) {
        break missingId;
      }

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

      id = R.id.rl_award_video;
      RelativeLayout rlAwardVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlAwardVideo == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      ConstraintLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.tv_award_unit;
      TextView tvAwardUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardUnit == null) {
        break missingId;
      }

      id = R.id.tv_award_video_content;
      TextView tvAwardVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardVideoContent == null) {
        break missingId;
      }

      id = R.id.tv_award_video_time;
      TextView tvAwardVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_award_video_title;
      TextView tvAwardVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_award_video_type;
      TextView tvAwardVideoType = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardVideoType == null) {
        break missingId;
      }

      id = R.id.tv_award_video_view;
      TextView tvAwardVideoView = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardVideoView == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.v_award_video;
      View vAwardVideo = ViewBindings.findChildViewById(rootView, id);
      if (vAwardVideo == null) {
        break missingId;
      }

      id = R.id.v_award_video_bar;
      View vAwardVideoBar = ViewBindings.findChildViewById(rootView, id);
      if (vAwardVideoBar == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found; the ConstraintLayout cast is the last
      // check on the root's type.
      return new AwardActivityVideoBinding((ConstraintLayout) rootView, awardVideoPlayer, etComment,
          ivComment, ivLike, ivShare, llBottomCommentFuc, rlAwardVideo, rlComment, tvAwardUnit,
          tvAwardVideoContent, tvAwardVideoTime, tvAwardVideoTitle, tvAwardVideoType,
          tvAwardVideoView, tvCommentNum, vAwardVideo, vAwardVideoBar);
    }
    // getResourceName gives the id's package:type/name string, which is appended to the fixed
    // message before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
