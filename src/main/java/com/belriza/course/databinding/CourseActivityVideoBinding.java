/*
 * Keeps typed references to the twenty-five required child views of the course_activity_video
 * layout, under a RelativeLayout root. inflate builds the layout from resources, attaches it to a
 * parent on request, and then delegates to bind. bind can also be used alone on an existing tree.
 * bind looks up each child in the same order as the fields and throws a NullPointerException
 * naming the first id it cannot find. A returned binding therefore never holds a null field.
 * Callers reach the whole tree through getRoot.
 */
package com.belriza.course.databinding;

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

import com.belriza.course.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class CourseActivityVideoBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed from View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLL;

  /**
   * The player comes from the xyz.doikki library, so the layout must place that VideoView class,
   * or a subclass, under course_video_player. Otherwise the assignment in bind throws a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final VideoView courseVideoPlayer;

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

  /**
   * Typed as RelativeLayout even though the name starts with ll, so callers get RelativeLayout
   * methods here, not LinearLayout ones.
   */
  @NonNull
  public final RelativeLayout llBottomCommentFuc;

  @NonNull
  public final TextView resumeProgress;

  /**
   * Typed as ConstraintLayout, so the layout element under rl_comment must be a ConstraintLayout
   * for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout rlComment;

  /**
   * This and tabRecyclerView are separate RecyclerView instances found under different ids, and
   * each needs its own adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView rvCourseVideo;

  @NonNull
  public final LinearLayout sendDanmuView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCourseVideoAnthology;

  @NonNull
  public final TextView tvCourseVideoListTitle;

  @NonNull
  public final TextView tvCourseVideoTime;

  @NonNull
  public final TextView tvCourseVideoTitle;

  @NonNull
  public final TextView tvCourseVideoView;

  /**
   * This field and the two after it are typed as plain View, so bind accepts any view class under
   * their ids and callers see only View methods.
   */
  @NonNull
  public final View vCourseVideoBar;

  @NonNull
  public final View vCourseVideoLine;

  @NonNull
  public final View vCourseVideoListLine;

  /**
   * The argument order must match the order bind passes in. Many neighbours share a type, such as
   * etComment and etDanmu, so swapping two of them still compiles but binds the wrong views.
   */
  private CourseActivityVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLL, @NonNull VideoView courseVideoPlayer,
      @NonNull ImageView downVideoView, @NonNull TextView etComment, @NonNull TextView etDanmu,
      @NonNull ImageView fold, @NonNull ImageView ivComment, @NonNull ImageView ivDanmu,
      @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull RelativeLayout llBottomCommentFuc, @NonNull TextView resumeProgress,
      @NonNull ConstraintLayout rlComment, @NonNull RecyclerView rvCourseVideo,
      @NonNull LinearLayout sendDanmuView, @NonNull RecyclerView tabRecyclerView,
      @NonNull TextView tvCommentNum, @NonNull TextView tvCourseVideoAnthology,
      @NonNull TextView tvCourseVideoListTitle, @NonNull TextView tvCourseVideoTime,
      @NonNull TextView tvCourseVideoTitle, @NonNull TextView tvCourseVideoView,
      @NonNull View vCourseVideoBar, @NonNull View vCourseVideoLine,
      @NonNull View vCourseVideoListLine) {
    this.rootView = rootView;
    this.contentLL = contentLL;
    this.courseVideoPlayer = courseVideoPlayer;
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
    this.rvCourseVideo = rvCourseVideo;
    this.sendDanmuView = sendDanmuView;
    this.tabRecyclerView = tabRecyclerView;
    this.tvCommentNum = tvCommentNum;
    this.tvCourseVideoAnthology = tvCourseVideoAnthology;
    this.tvCourseVideoListTitle = tvCourseVideoListTitle;
    this.tvCourseVideoTime = tvCourseVideoTime;
    this.tvCourseVideoTitle = tvCourseVideoTitle;
    this.tvCourseVideoView = tvCourseVideoView;
    this.vCourseVideoBar = vCourseVideoBar;
    this.vCourseVideoLine = vCourseVideoLine;
    this.vCourseVideoListLine = vCourseVideoListLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root LayoutParams that suit
    // parent's type, while bind receives the layout's own RelativeLayout root.
    View root = inflater.inflate(R.layout.course_activity_video, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twenty-five lookups run in field order, and each first sets id so a break leaves the failing
    // one for the message after the block. If tv_comment_num is missing, the sixteen lookups
    // before it succeed, id ends as R.id.tv_comment_num, and nothing after it is checked.
    missingId: {
      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.course_video_player;
      VideoView courseVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (courseVideoPlayer == null) {
        break missingId;
      }

      // Ids are matched exactly as spelled in resources, mixed case included, as with
      // down_video_View, resumeProgress and contentLL.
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

      id = R.id.rv_course_video;
      RecyclerView rvCourseVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseVideo == null) {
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

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_course_video_anthology;
      TextView tvCourseVideoAnthology = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVideoAnthology == null) {
        break missingId;
      }

      id = R.id.tv_course_video_list_title;
      TextView tvCourseVideoListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVideoListTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_video_time;
      TextView tvCourseVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_course_video_title;
      TextView tvCourseVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_video_view;
      TextView tvCourseVideoView = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVideoView == null) {
        break missingId;
      }

      // Because these three are assigned to View, they can only fail by being absent, never by
      // being of the wrong class.
      id = R.id.v_course_video_bar;
      View vCourseVideoBar = ViewBindings.findChildViewById(rootView, id);
      if (vCourseVideoBar == null) {
        break missingId;
      }

      id = R.id.v_course_video_line;
      View vCourseVideoLine = ViewBindings.findChildViewById(rootView, id);
      if (vCourseVideoLine == null) {
        break missingId;
      }

      id = R.id.v_course_video_list_line;
      View vCourseVideoListLine = ViewBindings.findChildViewById(rootView, id);
      if (vCourseVideoListLine == null) {
        break missingId;
      }

      // Reached only after every lookup found a view. The cast requires rootView to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new CourseActivityVideoBinding((RelativeLayout) rootView, contentLL,
          courseVideoPlayer, downVideoView, etComment, etDanmu, fold, ivComment, ivDanmu, ivLike,
          ivShare, llBottomCommentFuc, resumeProgress, rlComment, rvCourseVideo, sendDanmuView,
          tabRecyclerView, tvCommentNum, tvCourseVideoAnthology, tvCourseVideoListTitle,
          tvCourseVideoTime, tvCourseVideoTitle, tvCourseVideoView, vCourseVideoBar, vCourseVideoLine,
          vCourseVideoListLine);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the exception text
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
