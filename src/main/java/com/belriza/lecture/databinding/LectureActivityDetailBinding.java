/*
 * Holds typed references to the views of the lecture_activity_detail layout. Its root is a
 * RelativeLayout containing a VideoView player, a RecyclerView and the comment, danmu, like and
 * share controls. Callers either inflate the layout with one of the two inflate methods or pass an
 * existing root to bind. Both routes end in bind, which finds each child by id and hands all of
 * them to the private constructor. The object only stores the references, so the views stay part
 * of whatever hierarchy the root belongs to.
 */
package com.belriza.lecture.databinding;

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

import com.belriza.lecture.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Each public field is set only after bind's lookup for it returned a non-null view, so no field
 * is null on a constructed instance.
 */
public final class LectureActivityDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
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
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDanmu;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  /**
   * The type comes from the doikki videoplayer library, so the element with id
   * lecture_detail_player must be that VideoView class or a subclass for bind to succeed.
   */
  @NonNull
  public final VideoView lectureDetailPlayer;

  @NonNull
  public final RelativeLayout llBottomCommentFuc;

  @NonNull
  public final TextView resumeProgress;

  @NonNull
  public final ConstraintLayout rlComment;

  @NonNull
  public final RelativeLayout rlLectureDetailBrief;

  @NonNull
  public final RecyclerView rvLectureBriefDetail;

  @NonNull
  public final LinearLayout sendDanmuView;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLectureBriefName;

  @NonNull
  public final TextView tvLectureBriefTitle;

  @NonNull
  public final TextView tvLectureDetailCollect;

  @NonNull
  public final TextView tvLectureDetailSkip;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View vLectureDetailBar;

  @NonNull
  public final View vLectureDetailLine;

  /**
   * Called only from bind, after every lookup has succeeded; it does no checks of its own and
   * stores each argument in its matching field.
   */
  private LectureActivityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView downVideoView, @NonNull TextView etComment, @NonNull TextView etDanmu,
      @NonNull ImageView ivComment, @NonNull ImageView ivDanmu, @NonNull ImageView ivLike,
      @NonNull ImageView ivShare, @NonNull VideoView lectureDetailPlayer,
      @NonNull RelativeLayout llBottomCommentFuc, @NonNull TextView resumeProgress,
      @NonNull ConstraintLayout rlComment, @NonNull RelativeLayout rlLectureDetailBrief,
      @NonNull RecyclerView rvLectureBriefDetail, @NonNull LinearLayout sendDanmuView,
      @NonNull TextView tvCommentNum, @NonNull TextView tvLectureBriefName,
      @NonNull TextView tvLectureBriefTitle, @NonNull TextView tvLectureDetailCollect,
      @NonNull TextView tvLectureDetailSkip, @NonNull View vLectureDetailBar,
      @NonNull View vLectureDetailLine) {
    this.rootView = rootView;
    this.downVideoView = downVideoView;
    this.etComment = etComment;
    this.etDanmu = etDanmu;
    this.ivComment = ivComment;
    this.ivDanmu = ivDanmu;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.lectureDetailPlayer = lectureDetailPlayer;
    this.llBottomCommentFuc = llBottomCommentFuc;
    this.resumeProgress = resumeProgress;
    this.rlComment = rlComment;
    this.rlLectureDetailBrief = rlLectureDetailBrief;
    this.rvLectureBriefDetail = rvLectureBriefDetail;
    this.sendDanmuView = sendDanmuView;
    this.tvCommentNum = tvCommentNum;
    this.tvLectureBriefName = tvLectureBriefName;
    this.tvLectureBriefTitle = tvLectureBriefTitle;
    this.tvLectureDetailCollect = tvLectureDetailCollect;
    this.tvLectureDetailSkip = tvLectureDetailSkip;
    this.vLectureDetailBar = vLectureDetailBar;
    this.vLectureDetailLine = vLectureDetailLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the layout_ attributes of the root are not turned into LayoutParams,
   * and the caller must attach the root itself, for example with setContentView(getRoot()).
   */
  @NonNull
  public static LectureActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build LayoutParams from
    // the parent without adding the view, so the returned view is the layout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.lecture_activity_detail, parent, false);
    // When attachToParent is true, parent must be non-null; the view is then added by hand and
    // keeps the params set during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in field declaration order and stops at the first one missing.
   * For example, if down_video_View is found but et_comment is not, id still holds R.id.et_comment
   * when the block is left. The exception then reads Missing required view with ID: followed by a
   * name such as <package>:id/et_comment.
   */
  @NonNull
  public static LectureActivityDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.down_video_View;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment; a view
      // of another class under this id throws ClassCastException instead of reaching the null
      // check.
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

      id = R.id.lecture_detail_player;
      VideoView lectureDetailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (lectureDetailPlayer == null) {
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

      id = R.id.rl_lecture_detail_brief;
      RelativeLayout rlLectureDetailBrief = ViewBindings.findChildViewById(rootView, id);
      if (rlLectureDetailBrief == null) {
        break missingId;
      }

      id = R.id.rv_lecture_brief_detail;
      RecyclerView rvLectureBriefDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvLectureBriefDetail == null) {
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

      id = R.id.tv_lecture_brief_name;
      TextView tvLectureBriefName = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureBriefName == null) {
        break missingId;
      }

      id = R.id.tv_lecture_brief_title;
      TextView tvLectureBriefTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureBriefTitle == null) {
        break missingId;
      }

      id = R.id.tv_lecture_detail_collect;
      TextView tvLectureDetailCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureDetailCollect == null) {
        break missingId;
      }

      id = R.id.tv_lecture_detail_skip;
      TextView tvLectureDetailSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureDetailSkip == null) {
        break missingId;
      }

      id = R.id.v_lecture_detail_bar;
      View vLectureDetailBar = ViewBindings.findChildViewById(rootView, id);
      if (vLectureDetailBar == null) {
        break missingId;
      }

      id = R.id.v_lecture_detail_line;
      View vLectureDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (vLectureDetailLine == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a RelativeLayout; a root of another type fails
      // here with ClassCastException even after every child was found.
      return new LectureActivityDetailBinding((RelativeLayout) rootView, downVideoView, etComment,
          etDanmu, ivComment, ivDanmu, ivLike, ivShare, lectureDetailPlayer, llBottomCommentFuc,
          resumeProgress, rlComment, rlLectureDetailBrief, rvLectureBriefDetail, sendDanmuView,
          tvCommentNum, tvLectureBriefName, tvLectureBriefTitle, tvLectureDetailCollect,
          tvLectureDetailSkip, vLectureDetailBar, vLectureDetailLine);
    }
    // Reached only through a break, so id is the first id whose lookup returned null;
    // getResourceName gives it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
