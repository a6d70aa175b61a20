/*
 * Keeps a typed reference to the single RecyclerView of the course_fragment_dir layout, whose root
 * is a ConstraintLayout. inflate builds the layout and passes its root to bind. bind fails with a
 * NullPointerException naming rv_course_dirs when that view is absent.
 */
package com.belriza.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.course.R;

public final class CourseFragmentDirBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCourseDirs;

  private CourseFragmentDirBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCourseDirs) {
    this.rootView = rootView;
    this.rvCourseDirs = rvCourseDirs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for its LayoutParams. Attaching below calls addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.course_fragment_dir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentDirBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, a break can only leave id set to R.id.rv_course_dirs, so the message always
    // names that view.
    missingId: {
      id = R.id.rv_course_dirs;
      RecyclerView rvCourseDirs = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseDirs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new CourseFragmentDirBinding((ConstraintLayout) rootView, rvCourseDirs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
