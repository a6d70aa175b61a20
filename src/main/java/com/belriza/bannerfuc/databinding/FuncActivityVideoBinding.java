/*
 * Binds the func_activity_video layout: a ConstraintLayout root plus 17 required child views held
 * in final public fields. inflate inflates the layout, optionally adds it to a parent, and passes
 * the root to bind, which is the only caller of the private constructor. bind checks the views one
 * at a time and throws on the first one it cannot find, so a returned instance has every field
 * non-null. The views match those of FuncActivitySeminarDetailBinding without its image, head
 * container, seminar container and title bar, and here the player and bar ids are
 * func_video_player and v_func_video_bar.
 */
package com.belriza.bannerfuc.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.bannerfuc.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class FuncActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downVideoView;

  @NonNull
  public final TextView etComment;

  @NonNull
  public final TextView etDanmu;

  @NonNull
  public final VideoView funcVideoPlayer;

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
  public final LinearLayout sendDanmuView;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFuncVideoTime;

  @NonNull
  public final TextView tvFuncVideoTitle;

  @NonNull
  public final TextView tvFuncVideoView;

  @NonNull
  public final View vFuncVideoBar;

  /**
   * Only bind calls this, after every lookup has succeeded, so each stored reference is non-null.
   */
  private FuncActivityVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downVideoView, @NonNull TextView etComment, @NonNull TextView etDanmu,
      @NonNull VideoView funcVideoPlayer, @NonNull ImageView ivComment, @NonNull ImageView ivDanmu,
      @NonNull ImageView ivLike, @NonNull ImageView ivShare, @NonNull RelativeLayout llBottomCommentFuc,
      @NonNull TextView resumeProgress, @NonNull ConstraintLayout rlComment,
      @NonNull LinearLayout sendDanmuView, @NonNull TextView tvCommentNum,
      @NonNull TextView tvFuncVideoTime, @NonNull TextView tvFuncVideoTitle,
      @NonNull TextView tvFuncVideoView, @NonNull View vFuncVideoBar) {
    this.rootView = rootView;
    this.downVideoView = downVideoView;
    this.etComment = etComment;
    this.etDanmu = etDanmu;
    this.funcVideoPlayer = funcVideoPlayer;
    this.ivComment = ivComment;
    this.ivDanmu = ivDanmu;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llBottomCommentFuc = llBottomCommentFuc;
    this.resumeProgress = resumeProgress;
    this.rlComment = rlComment;
    this.sendDanmuView = sendDanmuView;
    this.tvCommentNum = tvCommentNum;
    this.tvFuncVideoTime = tvFuncVideoTime;
    this.tvFuncVideoTitle = tvFuncVideoTitle;
    this.tvFuncVideoView = tvFuncVideoView;
    this.vFuncVideoBar = vFuncVideoBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and no attachment, so the root gets no LayoutParams
   * from a parent.
   */
  @NonNull
  public static FuncActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuncActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the inflater returns the layout's
    // own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.func_activity_video, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the 17 ids in declaration order and returns a binding only if each one resolves to a
   * view under rootView. A view found under an id but of a different class fails the assignment
   * with ClassCastException.
   */
  @NonNull
  public static FuncActivityVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this label, jumping past the return to the lines that build
    // the error message and carrying the last id assigned.
    missingId: {
      id = R.id.down_video_View;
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

      // A matching view must be a VideoView or a subclass of it, because the generic lookup result
      // is assigned to that type.
      id = R.id.func_video_player;
      VideoView funcVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (funcVideoPlayer == null) {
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

      id = R.id.send_danmu_View;
      LinearLayout sendDanmuView = ViewBindings.findChildViewById(rootView, id);
      if (sendDanmuView == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_func_video_time;
      TextView tvFuncVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_func_video_title;
      TextView tvFuncVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_func_video_view;
      TextView tvFuncVideoView = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncVideoView == null) {
        break missingId;
      }

      id = R.id.v_func_video_bar;
      View vFuncVideoBar = ViewBindings.findChildViewById(rootView, id);
      if (vFuncVideoBar == null) {
        break missingId;
      }

      // Only reachable when none of the 17 checks broke out; the cast requires the inflated root
      // to be a ConstraintLayout.
      return new FuncActivityVideoBinding((ConstraintLayout) rootView, downVideoView, etComment,
          etDanmu, funcVideoPlayer, ivComment, ivDanmu, ivLike, ivShare, llBottomCommentFuc,
          resumeProgress, rlComment, sendDanmuView, tvCommentNum, tvFuncVideoTime, tvFuncVideoTitle,
          tvFuncVideoView, vFuncVideoBar);
    }
    // Example: if tv_comment_num is absent, id equals R.id.tv_comment_num at the break, and the
    // exception text ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
