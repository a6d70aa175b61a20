/*
 * Binds the topic_item_video layout: a RelativeLayout root with a thumbnail ImageView, a second
 * RelativeLayout with id rl_topic_video_thumb, and four TextViews whose ids cover view, duration,
 * point and title. inflate creates the tree and bind resolves six children in order: thumbnail
 * image, thumbnail layout, view, duration, point, title. Each lookup sets id before searching, so
 * a null result breaks out with that id. The code then turns it into a resource name for the
 * NullPointerException message.
 */
package com.belriza.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.topic.R;

/**
 * View binding for the topic_item_video layout.
 */
public final class TopicItemVideoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivTopicVideoThumb;

  /**
   * A RelativeLayout distinct from the root, which bind finds by id rather than by position.
   */
  public final RelativeLayout rlTopicVideoThumb;

  /**
   * Its id is tv_course_video_item_view, the only field here whose id does not start with topic,
   * and bind looks it up under that exact id.
   */
  public final TextView tvCourseVideoItemView;

  public final TextView tvTopicVideoDuration;

  public final TextView tvTopicVideoItemPoint;

  public final TextView tvTopicVideoItemTitle;

  private TopicItemVideoBinding(RelativeLayout rootView, ImageView ivTopicVideoThumb,
      RelativeLayout rlTopicVideoThumb, TextView tvCourseVideoItemView,
      TextView tvTopicVideoDuration, TextView tvTopicVideoItemPoint,
      TextView tvTopicVideoItemTitle) {
    this.rootView = rootView;
    this.ivTopicVideoThumb = ivTopicVideoThumb;
    this.rlTopicVideoThumb = rlTopicVideoThumb;
    this.tvCourseVideoItemView = tvCourseVideoItemView;
    this.tvTopicVideoDuration = tvTopicVideoDuration;
    this.tvTopicVideoItemPoint = tvTopicVideoItemPoint;
    this.tvTopicVideoItemTitle = tvTopicVideoItemTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TopicItemVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopicItemVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicItemVideoBinding bind(View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.iv_topic_video_thumb;
      ImageView ivTopicVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicVideoThumb == null) {
        break missingId;
      }

      // The thumbnail image is searched before this layout, so if both are missing the error names
      // iv_topic_video_thumb.
      id = R.id.rl_topic_video_thumb;
      RelativeLayout rlTopicVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (rlTopicVideoThumb == null) {
        break missingId;
      }

      id = R.id.tv_course_video_item_view;
      TextView tvCourseVideoItemView = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVideoItemView == null) {
        break missingId;
      }

      id = R.id.tv_topic_video_duration;
      TextView tvTopicVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_topic_video_item_point;
      TextView tvTopicVideoItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicVideoItemPoint == null) {
        break missingId;
      }

      id = R.id.tv_topic_video_item_title;
      TextView tvTopicVideoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicVideoItemTitle == null) {
        break missingId;
      }

      // Six non-null children and a RelativeLayout root are required; a root of another type
      // throws ClassCastException here.
      return new TopicItemVideoBinding((RelativeLayout) rootView, ivTopicVideoThumb,
          rlTopicVideoThumb, tvCourseVideoItemView, tvTopicVideoDuration, tvTopicVideoItemPoint,
          tvTopicVideoItemTitle);
    }
    // This line is reached only through a break, so id always names a view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
