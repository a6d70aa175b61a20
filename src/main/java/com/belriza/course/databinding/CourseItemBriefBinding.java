/*
 * Keeps typed references to the two TextViews of the course_item_brief layout under a LinearLayout
 * root. inflate builds the layout from resources and delegates to bind. bind can also wrap an
 * existing item view. bind throws a NullPointerException naming the first of the two ids it cannot
 * find.
 */
package com.belriza.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.course.R;

public final class CourseItemBriefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCourseItemBriefContent;

  @NonNull
  public final TextView tvCourseItemBriefName;

  private CourseItemBriefBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCourseItemBriefContent, @NonNull TextView tvCourseItemBriefName) {
    this.rootView = rootView;
    this.tvCourseItemBriefContent = tvCourseItemBriefContent;
    this.tvCourseItemBriefName = tvCourseItemBriefName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching, which suits list items whose container
    // adds them later. addView runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.course_item_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemBriefBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The content view is checked before the name view, so a layout missing both reports
    // tv_course_item_brief_content.
    missingId: {
      id = R.id.tv_course_item_brief_content;
      TextView tvCourseItemBriefContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseItemBriefContent == null) {
        break missingId;
      }

      id = R.id.tv_course_item_brief_name;
      TextView tvCourseItemBriefName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseItemBriefName == null) {
        break missingId;
      }

      // Arguments follow constructor order, content before name. Both are TextViews, so swapping
      // them would still compile but bind each field to the other view.
      return new CourseItemBriefBinding((LinearLayout) rootView, tvCourseItemBriefContent,
          tvCourseItemBriefName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
