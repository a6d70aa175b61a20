/*
 * Gives typed access to the home_item_course_recomend layout, a ConstraintLayout root with one
 * ImageView and three TextViews. It looks up the same four ids as
 * HomeItemComponentScrollCourseBinding, but inflates a different layout resource. inflate builds
 * the tree and hands it to bind. bind finds each child in order, builds the binding when all are
 * present, and otherwise throws with the name of the first missing id.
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
 * All fields are final and set once from views that bind has checked, so none of them is ever
 * null.
 */
public final class HomeItemCourseRecomendBinding implements ViewBinding {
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
   * Private so that instances only come out of bind, after every lookup has succeeded.
   */
  private HomeItemCourseRecomendBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeItemCourseRecomendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, which leaves placing the view to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemCourseRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be generated for that container.
    // attachToRoot stays false so that the method gets the layout root rather than the parent
    // back.
    View root = inflater.inflate(R.layout.home_item_course_recomend, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemCourseRecomendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves the first missing one in id. If only
    // tv_home_component_course_title is absent, all three earlier views are found and the message
    // names that title id.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new HomeItemCourseRecomendBinding((ConstraintLayout) rootView, ivHomeComponentCourse,
          tvHomeComponentCourseSecTitle, tvHomeComponentCourseTag, tvHomeComponentCourseTitle);
    }
    // Resolves the numeric id to its resource name for the message, only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
