/*
 * Binds the award_activity_teacher layout, whose root is a CoordinatorLayout, to nine typed final
 * fields: an AppBarLayout, a Toolbar, a TabLayout, a RecyclerView and five other views. Each
 * inflate overload inflates the layout detached and hands the result to bind, which is also the
 * entry point for a view inflated elsewhere. bind resolves all nine children before building the
 * object, so a constructed binding always has every field set.
 */
package com.belriza.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.belriza.award.R;
import com.belriza.commonservicemodule.ui.multistatepage.MultiStateContainer;

public final class AwardActivityTeacherBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout awardAppBar;

  @NonNull
  public final ImageView ivWardBack;

  @NonNull
  public final LinearLayout llAwardYearBg;

  @NonNull
  public final MultiStateContainer mcAwardContainer;

  @NonNull
  public final RecyclerView rvAward;

  @NonNull
  public final TabLayout tbAwardYear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final View vAwardTitleLine;

  /**
   * Private, and called only from bind with arguments in the same order as the fields, so no
   * instance can exist with a missing view.
   */
  private AwardActivityTeacherBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout awardAppBar, @NonNull ImageView ivWardBack,
      @NonNull LinearLayout llAwardYearBg, @NonNull MultiStateContainer mcAwardContainer,
      @NonNull RecyclerView rvAward, @NonNull TabLayout tbAwardYear, @NonNull Toolbar toolbar,
      @NonNull TextView tvBarTitle, @NonNull View vAwardTitleLine) {
    this.rootView = rootView;
    this.awardAppBar = awardAppBar;
    this.ivWardBack = ivWardBack;
    this.llAwardYearBg = llAwardYearBg;
    this.mcAwardContainer = mcAwardContainer;
    this.rvAward = rvAward;
    this.tbAwardYear = tbAwardYear;
    this.toolbar = toolbar;
    this.tvBarTitle = tvBarTitle;
    this.vAwardTitleLine = vAwardTitleLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardActivityTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardActivityTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.award_activity_teacher, parent, false);
    // Attaching happens here rather than in the inflater, which was told not to attach. A true
    // flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardActivityTeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and the first null ends the block, so only one missing view
    // is ever reported. If only tv_bar_title were absent, the seven lookups before it pass and id
    // is R.id.tv_bar_title when the exception is built.
    missingId: {
      id = R.id.award_app_bar;
      AppBarLayout awardAppBar = ViewBindings.findChildViewById(rootView, id);
      if (awardAppBar == null) {
        break missingId;
      }

      id = R.id.iv_ward_back;
      ImageView ivWardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWardBack == null) {
        break missingId;
      }

      id = R.id.ll_award_year_bg;
      LinearLayout llAwardYearBg = ViewBindings.findChildViewById(rootView, id);
      if (llAwardYearBg == null) {
        break missingId;
      }

      id = R.id.mc_award_container;
      MultiStateContainer mcAwardContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcAwardContainer == null) {
        break missingId;
      }

      id = R.id.rv_award;
      RecyclerView rvAward = ViewBindings.findChildViewById(rootView, id);
      if (rvAward == null) {
        break missingId;
      }

      id = R.id.tb_award_year;
      TabLayout tbAwardYear = ViewBindings.findChildViewById(rootView, id);
      if (tbAwardYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.v_award_title_line;
      // Typed as plain View, so any widget carrying this id satisfies the lookup.
      View vAwardTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vAwardTitleLine == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type fails this cast with
      // ClassCastException.
      return new AwardActivityTeacherBinding((CoordinatorLayout) rootView, awardAppBar, ivWardBack,
          llAwardYearBg, mcAwardContainer, rvAward, tbAwardYear, toolbar, tvBarTitle,
          vAwardTitleLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
