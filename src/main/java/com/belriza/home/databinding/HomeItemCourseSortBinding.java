/*
 * Binds the home_item_course_sort layout, a ConstraintLayout root holding a RecyclerView, a
 * TabLayout and a TextView, to typed fields. inflate builds the tree and passes it to bind. bind
 * looks up the three children in order and either returns the binding or throws, naming the first
 * id it did not find. The binding only exposes these views; it sets no adapter, tabs or text.
 */
package com.belriza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.belriza.home.R;

/**
 * Instances exist only after bind has found all three child views under the root.
 */
public final class HomeItemCourseSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHomeCourseSort;

  @NonNull
  public final TabLayout tbHomeCourseSort;

  @NonNull
  public final TextView tvHomeCourseSortTitle;

  private HomeItemCourseSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHomeCourseSort, @NonNull TabLayout tbHomeCourseSort,
      @NonNull TextView tvHomeCourseSortTitle) {
    this.rootView = rootView;
    this.rvHomeCourseSort = rvHomeCourseSort;
    this.tbHomeCourseSort = tbHomeCourseSort;
    this.tvHomeCourseSortTitle = tvHomeCourseSortTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemCourseSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemCourseSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own ConstraintLayout; attaching is handled by
    // addView below.
    View root = inflater.inflate(R.layout.home_item_course_sort, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemCourseSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null. For example, if the RecyclerView is found but
    // tb_home_course_sort is absent, id holds that id and tv_home_course_sort_title is not looked
    // up.
    missingId: {
      id = R.id.rv_home_course_sort;
      RecyclerView rvHomeCourseSort = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeCourseSort == null) {
        break missingId;
      }

      id = R.id.tb_home_course_sort;
      TabLayout tbHomeCourseSort = ViewBindings.findChildViewById(rootView, id);
      if (tbHomeCourseSort == null) {
        break missingId;
      }

      id = R.id.tv_home_course_sort_title;
      TextView tvHomeCourseSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCourseSortTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new HomeItemCourseSortBinding((ConstraintLayout) rootView, rvHomeCourseSort,
          tbHomeCourseSort, tvHomeCourseSortTitle);
    }
    // The resource name of the missing id goes into the NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
