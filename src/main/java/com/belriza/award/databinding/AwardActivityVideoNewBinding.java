/*
 * Binds the award_activity_video_new layout to typed fields. inflate builds the view tree from
 * that layout and passes its root to bind, which looks up twenty-four child views by id and stores
 * them, with the root, in a new instance. Both inflate overloads end in bind, and only bind calls
 * the private constructor, so every public field of a returned binding is non-null. If a required
 * child is missing, bind throws instead of returning a partly filled object, and the root must be
 * a RelativeLayout for its cast to succeed.
 */
package com.belriza.award.databinding;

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

import com.belriza.award.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Holds one final reference per required child plus the root, so nothing changes after
 * construction.
 */
public final class AwardActivityVideoNewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Player widget from the imported videoplayer library; its lookup runs first in bind, so a tree
   * lacking it is reported under award_video_player even if other children are also missing.
   */
  @NonNull
  public final VideoView awardVideoPlayer;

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
  public final RecyclerView rvAwardVideo;

  @NonNull
  public final LinearLayout sendDanmuView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final TextView tvAwardVideoAnthology;

  @NonNull
  public final TextView tvAwardVideoListTitle;

  @NonNull
  public final TextView tvAwardVideoTime;

  @NonNull
  public final TextView tvAwardVideoTitle;

  @NonNull
  public final TextView tvAwardVideoView;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * Declared as plain View, so only View methods are available on it, and any View subclass under
   * this id satisfies the lookup.
   */
  @NonNull
  public final View vAwardVideoBar;

  @NonNull
  public final View vAwardVideoLine;

  @NonNull
  public final View vAwardVideoListLine;

  /**
   * Private, so bind is the only way to create an instance; bind passes each child only after a
   * null check, and the root only after casting it.
   */
  private AwardActivityVideoNewBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoView awardVideoPlayer, @NonNull ImageView downVideoView,
      @NonNull TextView etComment, @NonNull TextView etDanmu, @NonNull ImageView fold,
      @NonNull ImageView ivComment, @NonNull ImageView ivDanmu, @NonNull ImageView ivLike,
      @NonNull ImageView ivShare, @NonNull RelativeLayout llBottomCommentFuc,
      @NonNull TextView resumeProgress, @NonNull ConstraintLayout rlComment,
      @NonNull RecyclerView rvAwardVideo, @NonNull LinearLayout sendDanmuView,
      @NonNull RecyclerView tabRecyclerView, @NonNull TextView tvAwardVideoAnthology,
      @NonNull TextView tvAwardVideoListTitle, @NonNull TextView tvAwardVideoTime,
      @NonNull TextView tvAwardVideoTitle, @NonNull TextView tvAwardVideoView,
      @NonNull TextView tvCommentNum, @NonNull View vAwardVideoBar, @NonNull View vAwardVideoLine,
      @NonNull View vAwardVideoListLine) {
    this.rootView = rootView;
    this.awardVideoPlayer = awardVideoPlayer;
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
    this.rvAwardVideo = rvAwardVideo;
    this.sendDanmuView = sendDanmuView;
    this.tabRecyclerView = tabRecyclerView;
    this.tvAwardVideoAnthology = tvAwardVideoAnthology;
    this.tvAwardVideoListTitle = tvAwardVideoListTitle;
    this.tvAwardVideoTime = tvAwardVideoTime;
    this.tvAwardVideoTitle = tvAwardVideoTitle;
    this.tvAwardVideoView = tvAwardVideoView;
    this.tvCommentNum = tvCommentNum;
    this.vAwardVideoBar = vAwardVideoBar;
    this.vAwardVideoLine = vAwardVideoLine;
    this.vAwardVideoListLine = vAwardVideoListLine;
  }

  /**
   * Returns the same root object on every call; this is the view to place on screen, not any of
   * the child fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from its XML layout_ attributes
   * until it is added somewhere.
   */
  @NonNull
  public static AwardActivityVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardActivityVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true: parent still
    // supplies the root's LayoutParams, and LayoutInflater returns the new root rather than
    // parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.award_activity_video_new, parent, false);
    // Attaching happens after inflation but before bind, so a missing child throws after the root
    // is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 24 children in a fixed order on a root inflated anywhere and builds the binding
   * only when all are found.
   */
  @NonNull
  public static AwardActivityVideoNewBinding bind(@NonNull View rootView) {
    // The first absent child breaks out to the missing-view error below.
    int id;
    missingId: {
      // id is set before each lookup and not changed on break, so after the block it holds the id
      // of the first child that was not found.
      id = R.id.award_video_player;
      // The generic return type comes from the variable it is assigned to, so a view of another
      // class under this id fails here with ClassCastException rather than giving null.
      VideoView awardVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (awardVideoPlayer == null) {
        break missingId;
      }

      // Example: if award_video_player is found but down_video_View is not, the block breaks here
      // with id equal to R.id.down_video_View, and the other twenty-two lookups are skipped.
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

      id = R.id.rv_award_video;
      RecyclerView rvAwardVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvAwardVideo == null) {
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

      id = R.id.tv_award_video_anthology;
      TextView tvAwardVideoAnthology = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardVideoAnthology == null) {
        break missingId;
      }

      id = R.id.tv_award_video_list_title;
      TextView tvAwardVideoListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardVideoListTitle == null) {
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

      id = R.id.v_award_video_bar;
      View vAwardVideoBar = ViewBindings.findChildViewById(rootView, id);
      if (vAwardVideoBar == null) {
        break missingId;
      }

      id = R.id.v_award_video_line;
      View vAwardVideoLine = ViewBindings.findChildViewById(rootView, id);
      if (vAwardVideoLine == null) {
        break missingId;
      }

      id = R.id.v_award_video_list_line;
      View vAwardVideoListLine = ViewBindings.findChildViewById(rootView, id);
      if (vAwardVideoListLine == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed; the root is cast last, so a wrong root type
      // throws ClassCastException only after every child has been found.
      return new AwardActivityVideoNewBinding((RelativeLayout) rootView, awardVideoPlayer,
          downVideoView, etComment, etDanmu, fold, ivComment, ivDanmu, ivLike, ivShare,
          llBottomCommentFuc, resumeProgress, rlComment, rvAwardVideo, sendDanmuView,
          tabRecyclerView, tvAwardVideoAnthology, tvAwardVideoListTitle, tvAwardVideoTime,
          tvAwardVideoTitle, tvAwardVideoView, tvCommentNum, vAwardVideoBar, vAwardVideoLine,
          vAwardVideoListLine);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed lookup,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses a NullPointerException with a readable message rather than returning null, which keeps
    // bind's @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
