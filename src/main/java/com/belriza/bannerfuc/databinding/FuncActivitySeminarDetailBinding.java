/*
 * Gives typed, final references to the root ConstraintLayout and 21 child views of the
 * func_activity_seminar_detail layout, so callers reach each view without their own findViewById
 * calls. Instances come only from bind, because the constructor is private. Both inflate overloads
 * inflate the layout and then hand its root to bind. bind looks up every id in a fixed order and
 * either builds the binding with all 21 views or throws before any binding exists, so a caller
 * never sees a half-filled instance. The fields never change after construction, so every
 * reference stays tied to one inflated view tree.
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
import com.belriza.commonservicemodule.ui.TitleBar;

import xyz.doikki.videoplayer.player.VideoView;

public final class FuncActivitySeminarDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downVideoView;

  @NonNull
  public final TextView etComment;

  @NonNull
  public final TextView etDanmu;

  @NonNull
  public final ImageView funcSeminarImage;

  @NonNull
  public final VideoView funcSeminarVideoPlayer;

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
  public final LinearLayout llSeminarHeadContainer;

  @NonNull
  public final TextView resumeProgress;

  @NonNull
  public final ConstraintLayout rlComment;

  @NonNull
  public final RelativeLayout rlSeminarContainer;

  @NonNull
  public final TitleBar seminarDetailBar;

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
  public final View vFuncSeminarVideoBar;

  /**
   * Private, so the only path to an instance runs through bind, which has already checked every
   * view for null; the constructor only stores each argument.
   */
  private FuncActivitySeminarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downVideoView, @NonNull TextView etComment, @NonNull TextView etDanmu,
      @NonNull ImageView funcSeminarImage, @NonNull VideoView funcSeminarVideoPlayer,
      @NonNull ImageView ivComment, @NonNull ImageView ivDanmu, @NonNull ImageView ivLike,
      @NonNull ImageView ivShare, @NonNull RelativeLayout llBottomCommentFuc,
      @NonNull LinearLayout llSeminarHeadContainer, @NonNull TextView resumeProgress,
      @NonNull ConstraintLayout rlComment, @NonNull RelativeLayout rlSeminarContainer,
      @NonNull TitleBar seminarDetailBar, @NonNull LinearLayout sendDanmuView,
      @NonNull TextView tvCommentNum, @NonNull TextView tvFuncVideoTime,
      @NonNull TextView tvFuncVideoTitle, @NonNull TextView tvFuncVideoView,
      @NonNull View vFuncSeminarVideoBar) {
    this.rootView = rootView;
    this.downVideoView = downVideoView;
    this.etComment = etComment;
    this.etDanmu = etDanmu;
    this.funcSeminarImage = funcSeminarImage;
    this.funcSeminarVideoPlayer = funcSeminarVideoPlayer;
    this.ivComment = ivComment;
    this.ivDanmu = ivDanmu;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llBottomCommentFuc = llBottomCommentFuc;
    this.llSeminarHeadContainer = llSeminarHeadContainer;
    this.resumeProgress = resumeProgress;
    this.rlComment = rlComment;
    this.rlSeminarContainer = rlSeminarContainer;
    this.seminarDetailBar = seminarDetailBar;
    this.sendDanmuView = sendDanmuView;
    this.tvCommentNum = tvCommentNum;
    this.tvFuncVideoTime = tvFuncVideoTime;
    this.tvFuncVideoTitle = tvFuncVideoTitle;
    this.tvFuncVideoView = tvFuncVideoView;
    this.vFuncSeminarVideoBar = vFuncSeminarVideoBar;
  }

  /**
   * Returns the same root object on every call: the view that inflate created, or the one that was
   * passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into LayoutParams.
   */
  @NonNull
  public static FuncActivitySeminarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuncActivitySeminarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attachToRoot false so that the inflater builds the root's
    // LayoutParams from the parent's type; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.func_activity_seminar_detail, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView is called directly; with
    // a null parent this throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id below rootView and builds the binding only when all 21 are found.
   * findChildViewById returns null when no view in the tree carries the id. Each result is
   * assigned to its declared type, so a view that exists with the wrong class throws
   * ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static FuncActivitySeminarDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path, with id still holding the lookup that failed. The lookups stop at the first missing
    // view, so only that one is named even if several are absent.
    missingId: {
      // Lookups run in this order. For example, if down_video_View is present but et_comment is
      // not, the break happens with id set to R.id.et_comment and the message names that resource.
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

      id = R.id.func_seminar_image;
      ImageView funcSeminarImage = ViewBindings.findChildViewById(rootView, id);
      if (funcSeminarImage == null) {
        break missingId;
      }

      id = R.id.func_seminar_video_player;
      VideoView funcSeminarVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (funcSeminarVideoPlayer == null) {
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

      id = R.id.ll_seminar_head_container;
      LinearLayout llSeminarHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSeminarHeadContainer == null) {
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

      id = R.id.rl_seminar_container;
      RelativeLayout rlSeminarContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSeminarContainer == null) {
        break missingId;
      }

      id = R.id.seminar_detail_bar;
      TitleBar seminarDetailBar = ViewBindings.findChildViewById(rootView, id);
      if (seminarDetailBar == null) {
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

      id = R.id.v_func_seminar_video_bar;
      View vFuncSeminarVideoBar = ViewBindings.findChildViewById(rootView, id);
      if (vFuncSeminarVideoBar == null) {
        break missingId;
      }

      // Reached only once all 21 lookups have returned non-null. rootView is cast to
      // ConstraintLayout here, so a layout whose root is of another type throws ClassCastException
      // at this point.
      return new FuncActivitySeminarDetailBinding((ConstraintLayout) rootView, downVideoView,
          etComment, etDanmu, funcSeminarImage, funcSeminarVideoPlayer, ivComment, ivDanmu, ivLike,
          ivShare, llBottomCommentFuc, llSeminarHeadContainer, resumeProgress, rlComment,
          rlSeminarContainer, seminarDetailBar, sendDanmuView, tvCommentNum, tvFuncVideoTime,
          tvFuncVideoTitle, tvFuncVideoView, vFuncSeminarVideoBar);
    }
    // getResourceName turns the numeric id of the failed lookup into its package:type/entry name,
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so the @NonNull return of bind always holds and both
    // inflate overloads fail the same way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
