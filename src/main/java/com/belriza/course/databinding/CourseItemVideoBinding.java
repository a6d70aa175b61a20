/*
 * Wraps one inflated course_item_video layout so callers reach its root RelativeLayout and six
 * child views through final fields instead of repeated lookups. Both inflate overloads inflate the
 * layout and pass the result to bind, and bind can also be called on a view tree inflated
 * elsewhere. bind fills every field once through the private constructor, so an instance exists
 * only when all six children were found.
 */
package com.belriza.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.course.R;

public final class CourseItemVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCourseVideoThumb;

  @NonNull
  public final RelativeLayout rlCourseVideoThumb;

  @NonNull
  public final TextView tvCourseVideoDuration;

  @NonNull
  public final TextView tvCourseVideoItemPoint;

  @NonNull
  public final TextView tvCourseVideoItemTitle;

  @NonNull
  public final TextView tvCourseVideoItemView;

  private CourseItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCourseVideoThumb, @NonNull RelativeLayout rlCourseVideoThumb,
      @NonNull TextView tvCourseVideoDuration, @NonNull TextView tvCourseVideoItemPoint,
      @NonNull TextView tvCourseVideoItemTitle, @NonNull TextView tvCourseVideoItemView) {
    this.rootView = rootView;
    this.ivCourseVideoThumb = ivCourseVideoThumb;
    this.rlCourseVideoThumb = rlCourseVideoThumb;
    this.tvCourseVideoDuration = tvCourseVideoDuration;
    this.tvCourseVideoItemPoint = tvCourseVideoItemPoint;
    this.tvCourseVideoItemTitle = tvCourseVideoItemTitle;
    this.tvCourseVideoItemView = tvCourseVideoItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent's layout params without
    // adding it; adding happens only in the branch below, so attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.course_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemVideoBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this block leaves the
    // missing view's ID for the message; lookups run in field order, so with both the duration and
    // title views absent the message names the duration ID.
    missingId: {
      id = R.id.iv_course_video_thumb;
      ImageView ivCourseVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseVideoThumb == null) {
        break missingId;
      }

      id = R.id.rl_course_video_thumb;
      RelativeLayout rlCourseVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseVideoThumb == null) {
        break missingId;
      }

      id = R.id.tv_course_video_duration;
      TextView tvCourseVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_course_video_item_point;
      TextView tvCourseVideoItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVideoItemPoint == null) {
        break missingId;
      }

      id = R.id.tv_course_video_item_title;
      TextView tvCourseVideoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVideoItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_video_item_view;
      TextView tvCourseVideoItemView = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVideoItemView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new CourseItemVideoBinding((RelativeLayout) rootView, ivCourseVideoThumb,
          rlCourseVideoThumb, tvCourseVideoDuration, tvCourseVideoItemPoint, tvCourseVideoItemTitle,
          tvCourseVideoItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
