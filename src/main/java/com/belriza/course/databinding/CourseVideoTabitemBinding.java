/*
 * Wraps one inflated course_video_tabitem layout, exposing its root ConstraintLayout, an ImageView
 * and a TextView as final fields. The clCourseVideoTabBg field is not looked up: bind sets it to
 * the root view itself, so it and getRoot return the same object. Both inflate overloads end in
 * bind, the only caller of the private constructor.
 */
package com.belriza.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.course.R;

public final class CourseVideoTabitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, so changes made through it also affect what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clCourseVideoTabBg;

  @NonNull
  public final ImageView tvCourseVideoTabTag;

  @NonNull
  public final TextView tvCourseVideoTabTitle;

  private CourseVideoTabitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCourseVideoTabBg, @NonNull ImageView tvCourseVideoTabTag,
      @NonNull TextView tvCourseVideoTabTitle) {
    this.rootView = rootView;
    this.clCourseVideoTabBg = clCourseVideoTabBg;
    this.tvCourseVideoTabTag = tvCourseVideoTabTag;
    this.tvCourseVideoTabTitle = tvCourseVideoTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVideoTabitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added to parent only when attachToParent is true, so a
    // null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.course_video_tabitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVideoTabitemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // This cast runs before id is first assigned, so a root that is not a ConstraintLayout fails
      // with ClassCastException, never the missing-view exception.
      ConstraintLayout clCourseVideoTabBg = (ConstraintLayout) rootView;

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

      // Both ConstraintLayout arguments are the same view, one for the root and one for the
      // background field.
      return new CourseVideoTabitemBinding((ConstraintLayout) rootView, clCourseVideoTabBg,
          tvCourseVideoTabTag, tvCourseVideoTabTitle);
    }
    // id still holds the ID of the lookup that returned null, naming the tag image or the title
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
