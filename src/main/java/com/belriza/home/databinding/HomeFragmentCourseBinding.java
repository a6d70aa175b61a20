/*
 * Wraps the inflated home_fragment_course layout, a ConstraintLayout root with seven required
 * children: a SmartRefreshLayout, a MultiStateContainer, two RecyclerViews, a plain View, a
 * TabLayout and a TextView. Both inflate overloads create the tree and pass it to bind. bind
 * resolves each child by id and either returns a binding with every field set or throws, naming
 * the first id not found. The private constructor makes bind the single way to get an instance.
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
import com.belriza.commonservicemodule.ui.multistatepage.MultiStateContainer;
import com.belriza.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout homeCourseOuter;

  @NonNull
  public final MultiStateContainer mcCategoryDetaultContainer;

  @NonNull
  public final RecyclerView rvHomeCourse;

  @NonNull
  public final RecyclerView rvHomeCourseSort;

  /**
   * search is typed as a plain View, so any widget type under that id satisfies the lookup, and
   * callers get no subtype methods without a cast.
   */
  @NonNull
  public final View search;

  @NonNull
  public final TabLayout tbHomeCourseSort;

  @NonNull
  public final TextView tvHomeCourseSortTitle;

  private HomeFragmentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout homeCourseOuter,
      @NonNull MultiStateContainer mcCategoryDetaultContainer, @NonNull RecyclerView rvHomeCourse,
      @NonNull RecyclerView rvHomeCourseSort, @NonNull View search,
      @NonNull TabLayout tbHomeCourseSort, @NonNull TextView tvHomeCourseSortTitle) {
    this.rootView = rootView;
    this.homeCourseOuter = homeCourseOuter;
    this.mcCategoryDetaultContainer = mcCategoryDetaultContainer;
    this.rvHomeCourse = rvHomeCourse;
    this.rvHomeCourseSort = rvHomeCourseSort;
    this.search = search;
    this.tbHomeCourseSort = tbHomeCourseSort;
    this.tvHomeCourseSortTitle = tvHomeCourseSortTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. Attaching happens below and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The seven lookups run in the order the fields are declared, and the first null breaks out
    // with id naming that view. So with six present and tv_home_course_sort_title missing, the
    // message names tv_home_course_sort_title, while an earlier miss skips every later lookup.
    missingId: {
      id = R.id.home_course_outer;
      SmartRefreshLayout homeCourseOuter = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseOuter == null) {
        break missingId;
      }

      id = R.id.mc_category_detault_container;
      MultiStateContainer mcCategoryDetaultContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcCategoryDetaultContainer == null) {
        break missingId;
      }

      id = R.id.rv_home_course;
      RecyclerView rvHomeCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeCourse == null) {
        break missingId;
      }

      id = R.id.rv_home_course_sort;
      RecyclerView rvHomeCourseSort = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeCourseSort == null) {
        break missingId;
      }

      id = R.id.search;
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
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

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new HomeFragmentCourseBinding((ConstraintLayout) rootView, homeCourseOuter,
          mcCategoryDetaultContainer, rvHomeCourse, rvHomeCourseSort, search, tbHomeCourseSort,
          tvHomeCourseSortTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
