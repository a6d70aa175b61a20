/*
 * Binds the views of the home_fragment_lecture layout to typed final fields, so callers reach each
 * child without doing their own lookups. Both inflate methods build the view tree from that layout
 * and pass its root to bind. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The root must be a
 * MultiStateContainer, and it is held twice: as the private root that getRoot returns and as the
 * public cbHomeLectureDefaultContainer field. Every field is set once in the private constructor
 * and never reassigned.
 */
package com.belriza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.ui.TitleBar;
import com.belriza.commonservicemodule.ui.multistatepage.MultiStateContainer;
import com.belriza.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentLectureBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the given view to MultiStateContainer, so a root of any
   * other type fails with ClassCastException before any binding is built.
   */
  @NonNull
  private final MultiStateContainer rootView;

  @NonNull
  public final MultiStateContainer cbHomeLectureCourseDefaultContainer;

  /**
   * The same object as rootView, because bind assigns it from the cast root rather than from a
   * child lookup.
   */
  @NonNull
  public final MultiStateContainer cbHomeLectureDefaultContainer;

  @NonNull
  public final CardView cdHomeLecturePre;

  @NonNull
  public final TextView homeLecturePre;

  @NonNull
  public final View homeLectureRect;

  @NonNull
  public final TextView homeLectureSortMore;

  @NonNull
  public final TextView homeLectureSortTitle;

  @NonNull
  public final TitleBar homeLectureTitlebar;

  /**
   * A separate field from homeLectureRect and bound to a different id (home_leture_rect versus
   * home_lecture_rect), so changing one leaves the other untouched.
   */
  @NonNull
  public final View homeLetureRect;

  @NonNull
  public final RecyclerView homeRvLeture;

  @NonNull
  public final ImageView ivHomeLectureBg;

  @NonNull
  public final LinearLayout llHomeLecturePreTime;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHomeLectureSort;

  @NonNull
  public final TextView tvHomeLectureNoticeDay;

  @NonNull
  public final TextView tvHomeLectureNoticeName;

  @NonNull
  public final TextView tvHomeLectureNoticeTeach;

  @NonNull
  public final TextView tvHomeLectureNoticeTime;

  @NonNull
  public final TextView tvHomeLectureNoticeYear;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view passed in
   * is non-null.
   */
  private HomeFragmentLectureBinding(@NonNull MultiStateContainer rootView,
      @NonNull MultiStateContainer cbHomeLectureCourseDefaultContainer,
      @NonNull MultiStateContainer cbHomeLectureDefaultContainer, @NonNull CardView cdHomeLecturePre,
      @NonNull TextView homeLecturePre, @NonNull View homeLectureRect,
      @NonNull TextView homeLectureSortMore, @NonNull TextView homeLectureSortTitle,
      @NonNull TitleBar homeLectureTitlebar, @NonNull View homeLetureRect,
      @NonNull RecyclerView homeRvLeture, @NonNull ImageView ivHomeLectureBg,
      @NonNull LinearLayout llHomeLecturePreTime, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlHomeLectureSort, @NonNull TextView tvHomeLectureNoticeDay,
      @NonNull TextView tvHomeLectureNoticeName, @NonNull TextView tvHomeLectureNoticeTeach,
      @NonNull TextView tvHomeLectureNoticeTime, @NonNull TextView tvHomeLectureNoticeYear,
      @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.cbHomeLectureCourseDefaultContainer = cbHomeLectureCourseDefaultContainer;
    this.cbHomeLectureDefaultContainer = cbHomeLectureDefaultContainer;
    this.cdHomeLecturePre = cdHomeLecturePre;
    this.homeLecturePre = homeLecturePre;
    this.homeLectureRect = homeLectureRect;
    this.homeLectureSortMore = homeLectureSortMore;
    this.homeLectureSortTitle = homeLectureSortTitle;
    this.homeLectureTitlebar = homeLectureTitlebar;
    this.homeLetureRect = homeLetureRect;
    this.homeRvLeture = homeRvLeture;
    this.ivHomeLectureBg = ivHomeLectureBg;
    this.llHomeLecturePreTime = llHomeLecturePreTime;
    this.refreshLayout = refreshLayout;
    this.rlHomeLectureSort = rlHomeLectureSort;
    this.tvHomeLectureNoticeDay = tvHomeLectureNoticeDay;
    this.tvHomeLectureNoticeName = tvHomeLectureNoticeName;
    this.tvHomeLectureNoticeTeach = tvHomeLectureNoticeTeach;
    this.tvHomeLectureNoticeTime = tvHomeLectureNoticeTime;
    this.tvHomeLectureNoticeYear = tvHomeLectureNoticeYear;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  /**
   * Returns the same MultiStateContainer instance that cbHomeLectureDefaultContainer holds.
   */
  @Override
  @NonNull
  public MultiStateContainer getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static HomeFragmentLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static HomeFragmentLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // and still return the layout's own root rather than the parent; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.home_fragment_lecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeFragmentLectureBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and the error message below uses it.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw that follows it; the block
    // returns a new binding only when every lookup succeeds.
    missingId: {
      id = R.id.cb_home_lecture_course_default_container;
      // ViewBindings.findChildViewById searches only the root's descendants, not the root itself,
      // and returns null when no view has the id.
      MultiStateContainer cbHomeLectureCourseDefaultContainer = ViewBindings.findChildViewById(rootView, id);
      if (cbHomeLectureCourseDefaultContainer == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because the search covers only descendants; this
      // cast runs before any other lookup.
      MultiStateContainer cbHomeLectureDefaultContainer = (MultiStateContainer) rootView;

      // Lookups run in this order, so when several ids are missing the error names the first in
      // sequence; with both home_lecture_pre and refreshLayout absent, id is R.id.home_lecture_pre
      // at the break and the message names that one.
      id = R.id.cd_home_lecture_pre;
      CardView cdHomeLecturePre = ViewBindings.findChildViewById(rootView, id);
      if (cdHomeLecturePre == null) {
        break missingId;
      }

      id = R.id.home_lecture_pre;
      TextView homeLecturePre = ViewBindings.findChildViewById(rootView, id);
      if (homeLecturePre == null) {
        break missingId;
      }

      id = R.id.home_lecture_rect;
      View homeLectureRect = ViewBindings.findChildViewById(rootView, id);
      if (homeLectureRect == null) {
        break missingId;
      }

      id = R.id.home_lecture_sort_more;
      TextView homeLectureSortMore = ViewBindings.findChildViewById(rootView, id);
      if (homeLectureSortMore == null) {
        break missingId;
      }

      id = R.id.home_lecture_sort_title;
      TextView homeLectureSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeLectureSortTitle == null) {
        break missingId;
      }

      id = R.id.home_lecture_titlebar;
      TitleBar homeLectureTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (homeLectureTitlebar == null) {
        break missingId;
      }

      id = R.id.home_leture_rect;
      View homeLetureRect = ViewBindings.findChildViewById(rootView, id);
      if (homeLetureRect == null) {
        break missingId;
      }

      id = R.id.home_rv_leture;
      RecyclerView homeRvLeture = ViewBindings.findChildViewById(rootView, id);
      if (homeRvLeture == null) {
        break missingId;
      }

      id = R.id.iv_home_lecture_bg;
      ImageView ivHomeLectureBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLectureBg == null) {
        break missingId;
      }

      id = R.id.ll_home_lecture_pre_time;
      LinearLayout llHomeLecturePreTime = ViewBindings.findChildViewById(rootView, id);
      if (llHomeLecturePreTime == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_home_lecture_sort;
      RelativeLayout rlHomeLectureSort = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeLectureSort == null) {
        break missingId;
      }

      id = R.id.tv_home_lecture_notice_day;
      TextView tvHomeLectureNoticeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLectureNoticeDay == null) {
        break missingId;
      }

      id = R.id.tv_home_lecture_notice_name;
      TextView tvHomeLectureNoticeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLectureNoticeName == null) {
        break missingId;
      }

      id = R.id.tv_home_lecture_notice_teach;
      TextView tvHomeLectureNoticeTeach = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLectureNoticeTeach == null) {
        break missingId;
      }

      id = R.id.tv_home_lecture_notice_time;
      TextView tvHomeLectureNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLectureNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_home_lecture_notice_year;
      TextView tvHomeLectureNoticeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLectureNoticeYear == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      // The root cast already succeeded above, so it cannot fail here; argument order must match
      // the constructor, since nine arguments are TextViews and a swap would compile but bind the
      // wrong views.
      return new HomeFragmentLectureBinding((MultiStateContainer) rootView,
          cbHomeLectureCourseDefaultContainer, cbHomeLectureDefaultContainer, cdHomeLecturePre,
          homeLecturePre, homeLectureRect, homeLectureSortMore, homeLectureSortTitle,
          homeLectureTitlebar, homeLetureRect, homeRvLeture, ivHomeLectureBg, llHomeLecturePreTime,
          refreshLayout, rlHomeLectureSort, tvHomeLectureNoticeDay, tvHomeLectureNoticeName,
          tvHomeLectureNoticeTeach, tvHomeLectureNoticeTime, tvHomeLectureNoticeYear, tvNoticeTitle);
    }
    // getResourceName turns the int id into its full resource name (package, type and entry), so
    // the message identifies the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a caller that handles bind failures has to catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
