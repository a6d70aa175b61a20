/*
 * Maps the home_item_component_scroll_course layout, a ConstraintLayout root with one ImageView
 * and three TextViews, onto typed public fields. inflate creates the view tree and hands its root
 * to bind. bind finds the four children in a fixed order and builds the binding only if all of
 * them exist; otherwise it throws with the name of the first id it could not find.
 */
package com.belriza.home.databinding;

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

import com.belriza.home.R;

/**
 * Every field is assigned once, in the private constructor, from views that bind has already
 * checked for null.
 */
public final class HomeItemComponentScrollCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeComponentCourse;

  @NonNull
  public final TextView tvHomeComponentCourseSecTitle;

  @NonNull
  public final TextView tvHomeComponentCourseTag;

  @NonNull
  public final TextView tvHomeComponentCourseTitle;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private HomeItemComponentScrollCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeComponentCourse,
      @NonNull TextView tvHomeComponentCourseSecTitle, @NonNull TextView tvHomeComponentCourseTag,
      @NonNull TextView tvHomeComponentCourseTitle) {
    this.rootView = rootView;
    this.ivHomeComponentCourse = ivHomeComponentCourse;
    this.tvHomeComponentCourseSecTitle = tvHomeComponentCourseSecTitle;
    this.tvHomeComponentCourseTag = tvHomeComponentCourseTag;
    this.tvHomeComponentCourseTitle = tvHomeComponentCourseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemComponentScrollCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemComponentScrollCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives root layout parameters suited to the container
    // without adding it. Inflating with true would return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.home_item_component_scroll_course, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemComponentScrollCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was absent. If
    // the image and secondary title are found but the tag is not, the error names
    // tv_home_component_course_tag.
    missingId: {
      id = R.id.iv_home_component_course;
      ImageView ivHomeComponentCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeComponentCourse == null) {
        break missingId;
      }

      id = R.id.tv_home_component_course_sec_title;
      TextView tvHomeComponentCourseSecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeComponentCourseSecTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_component_course_tag;
      TextView tvHomeComponentCourseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeComponentCourseTag == null) {
        break missingId;
      }

      id = R.id.tv_home_component_course_title;
      TextView tvHomeComponentCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeComponentCourseTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is some other kind of view.
      return new HomeItemComponentScrollCourseBinding((ConstraintLayout) rootView,
          ivHomeComponentCourse, tvHomeComponentCourseSecTitle, tvHomeComponentCourseTag,
          tvHomeComponentCourseTitle);
    }
    // Looks up the resource name for the id only on the failure path, for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
