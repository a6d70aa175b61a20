/*
 * Keeps typed references to the views of the course_activity_detail layout, so callers don't look
 * them up by id. Both inflate overloads build the layout from resources and pass its root to bind.
 * bind can also be called alone on a view tree that already exists. bind looks up seven required
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * A returned binding therefore has every field set. getRoot hands back the top LinearLayout.
 */
package com.belriza.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belriza.commonservicemodule.ui.TitleBar;
import com.belriza.commonservicemodule.ui.multistatepage.MultiStateContainer;
import com.belriza.course.R;

public final class CourseActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout courseDetailTab;

  @NonNull
  public final TitleBar courseDetailTitle;

  @NonNull
  public final ImageView ivCourseDetailPreview;

  @NonNull
  public final MultiStateContainer mcCourseDetailDefaultContainer;

  @NonNull
  public final TextView tvCourseDetailCollect;

  @NonNull
  public final TextView tvCourseDetailSkip;

  @NonNull
  public final ViewPager2 vpCourseDetail;

  private CourseActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout courseDetailTab, @NonNull TitleBar courseDetailTitle,
      @NonNull ImageView ivCourseDetailPreview,
      @NonNull MultiStateContainer mcCourseDetailDefaultContainer,
      @NonNull TextView tvCourseDetailCollect, @NonNull TextView tvCourseDetailSkip,
      @NonNull ViewPager2 vpCourseDetail) {
    this.rootView = rootView;
    this.courseDetailTab = courseDetailTab;
    this.courseDetailTitle = courseDetailTitle;
    this.ivCourseDetailPreview = ivCourseDetailPreview;
    this.mcCourseDetailDefaultContainer = mcCourseDetailDefaultContainer;
    this.tvCourseDetailCollect = tvCourseDetailCollect;
    this.tvCourseDetailSkip = tvCourseDetailSkip;
    this.vpCourseDetail = vpCourseDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built detached and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take the root's LayoutParams from
    // the parent's type but leaves the view unattached, so bind always receives the layout's own
    // root and not parent.
    View root = inflater.inflate(R.layout.course_activity_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves the failing id in place for the code
    // after the block, and no later id is tried. If tv_course_detail_collect is absent, the first
    // four lookups succeed and the exception names that id.
    missingId: {
      id = R.id.course_detail_tab;
      TabLayout courseDetailTab = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailTab == null) {
        break missingId;
      }

      id = R.id.course_detail_title;
      TitleBar courseDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailTitle == null) {
        break missingId;
      }

      id = R.id.iv_course_detail_preview;
      ImageView ivCourseDetailPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDetailPreview == null) {
        break missingId;
      }

      id = R.id.mc_course_detail_default_container;
      MultiStateContainer mcCourseDetailDefaultContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcCourseDetailDefaultContainer == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_collect;
      TextView tvCourseDetailCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailCollect == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_skip;
      TextView tvCourseDetailSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailSkip == null) {
        break missingId;
      }

      id = R.id.vp_course_detail;
      ViewPager2 vpCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpCourseDetail == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast requires rootView itself to be
      // a LinearLayout, or a ClassCastException is thrown.
      return new CourseActivityDetailBinding((LinearLayout) rootView, courseDetailTab,
          courseDetailTitle, ivCourseDetailPreview, mcCourseDetailDefaultContainer,
          tvCourseDetailCollect, tvCourseDetailSkip, vpCourseDetail);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the id by name
    // and not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
