/*
 * Wraps one inflated course_video_tabitem2 layout, exposing its root FrameLayout, one ImageView
 * and one TextView as final fields. Both inflate overloads inflate the layout and pass the result
 * to bind, which is the only path to the private constructor, so every field is set once and never
 * null.
 */
package com.belriza.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.course.R;

public final class CourseVideoTabitem2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tvCourseVideoTabTag;

  @NonNull
  public final TextView tvCourseVideoTabTitle;

  private CourseVideoTabitem2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView tvCourseVideoTabTag, @NonNull TextView tvCourseVideoTabTitle) {
    this.rootView = rootView;
    this.tvCourseVideoTabTag = tvCourseVideoTabTag;
    this.tvCourseVideoTabTitle = tvCourseVideoTabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVideoTabitem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoTabitem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added to parent only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.course_video_tabitem2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVideoTabitem2Binding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Only two lookups run here: the image first, then the title, and id keeps whichever one
    // failed so the message below names it.
    missingId: {
      id = R.id.tv_course_video_tab_tag;
      ImageView tvCourseVideoTabTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVideoTabTag == null) {
        break missingId;
      }

      id = R.id.tv_course_video_tab_title;
      TextView tvCourseVideoTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVideoTabTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the NullPointerException below when the
      // root is not a FrameLayout.
      return new CourseVideoTabitem2Binding((FrameLayout) rootView, tvCourseVideoTabTag,
          tvCourseVideoTabTitle);
    }
    // Converts the failed ID into its resource name so the exception text names the view, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
