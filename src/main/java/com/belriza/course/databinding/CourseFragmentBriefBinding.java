/*
 * Keeps typed references to the two required children of the course_fragment_brief layout, a
 * RecyclerView and a TextView under a LinearLayout root. inflate builds the layout and delegates
 * to bind. bind can also wrap an existing tree. bind throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.belriza.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.course.R;

public final class CourseFragmentBriefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCourseBrief;

  @NonNull
  public final TextView tvCourseBriefName;

  private CourseFragmentBriefBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCourseBrief, @NonNull TextView tvCourseBriefName) {
    this.rootView = rootView;
    this.rvCourseBrief = rvCourseBrief;
    this.tvCourseBriefName = tvCourseBriefName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens below, and that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_fragment_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentBriefBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The list is checked first. If both ids are missing, only rv_course_brief is named, because
    // the break skips the name lookup.
    missingId: {
      id = R.id.rv_course_brief;
      RecyclerView rvCourseBrief = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseBrief == null) {
        break missingId;
      }

      id = R.id.tv_course_brief_name;
      TextView tvCourseBriefName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseBriefName == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Both children are known to be non-null at
      // this point.
      return new CourseFragmentBriefBinding((LinearLayout) rootView, rvCourseBrief,
          tvCourseBriefName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
