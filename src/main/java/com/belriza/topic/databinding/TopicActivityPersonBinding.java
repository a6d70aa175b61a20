/*
 * Gives typed access to the twelve views of the topic_activity_person layout and to its
 * ConstraintLayout root, among them an app bar with a collapsing toolbar, a tab layout and a
 * ViewPager2. Creation always goes from inflate to bind to the private constructor: bind looks
 * each view up once, in declaration order, and the constructor stores the results in final fields.
 * The only constructor call sits after every null check, so a returned instance never holds a null
 * view. Callers keep the instance for as long as they use the views, since nothing here looks them
 * up again.
 */
package com.belriza.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.belriza.topic.R;

public final class TopicActivityPersonBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as ConstraintLayout because bind casts the inflated
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout ctbLayout;

  @NonNull
  public final ImageView ivPersonBack;

  @NonNull
  public final ImageView ivTopicPersonImg;

  @NonNull
  public final LinearLayout llTopicPersonHeadBottom;

  @NonNull
  public final TabLayout tbTopicPersonSort;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvTopicPersionName;

  @NonNull
  public final TextView tvTopicPersionPoints;

  @NonNull
  public final TextView tvTopicPersionTime;

  @NonNull
  public final ViewPager2 vpTopicPerson;

  private TopicActivityPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout ctbLayout,
      @NonNull ImageView ivPersonBack, @NonNull ImageView ivTopicPersonImg,
      @NonNull LinearLayout llTopicPersonHeadBottom, @NonNull TabLayout tbTopicPersonSort,
      @NonNull Toolbar toolbar, @NonNull TextView tvBarTitle, @NonNull TextView tvTopicPersionName,
      @NonNull TextView tvTopicPersionPoints, @NonNull TextView tvTopicPersionTime,
      @NonNull ViewPager2 vpTopicPerson) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ctbLayout = ctbLayout;
    this.ivPersonBack = ivPersonBack;
    this.ivTopicPersonImg = ivTopicPersonImg;
    this.llTopicPersonHeadBottom = llTopicPersonHeadBottom;
    this.tbTopicPersonSort = tbTopicPersonSort;
    this.toolbar = toolbar;
    this.tvBarTitle = tvBarTitle;
    this.tvTopicPersionName = tvTopicPersionName;
    this.tvTopicPersionPoints = tvTopicPersionPoints;
    this.tvTopicPersionTime = tvTopicPersionTime;
    this.vpTopicPerson = vpTopicPerson;
  }

  /**
   * Satisfies ViewBinding with a covariant ConstraintLayout return, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached: a null parent with attach false yields a root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root even when a parent is given; the
    // parent only supplies layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.topic_activity_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicActivityPersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing the error reports the first
      // one in this sequence, starting with app_bar.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ctb_layout;
      CollapsingToolbarLayout ctbLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctbLayout == null) {
        break missingId;
      }

      id = R.id.iv_person_back;
      ImageView ivPersonBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonBack == null) {
        break missingId;
      }

      id = R.id.iv_topic_person_img;
      ImageView ivTopicPersonImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicPersonImg == null) {
        break missingId;
      }

      id = R.id.ll_topic_person_head_bottom;
      LinearLayout llTopicPersonHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (llTopicPersonHeadBottom == null) {
        break missingId;
      }

      id = R.id.tb_topic_person_sort;
      TabLayout tbTopicPersonSort = ViewBindings.findChildViewById(rootView, id);
      if (tbTopicPersonSort == null) {
        break missingId;
      }

      // R.id.toolbar and R.id.app_bar are the same resource ids that TopicActivityTestBinding
      // uses; each lookup still finds the right view because findChildViewById searches only under
      // this rootView.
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

      id = R.id.tv_topic_persion_name;
      TextView tvTopicPersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicPersionName == null) {
        break missingId;
      }

      id = R.id.tv_topic_persion_points;
      TextView tvTopicPersionPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicPersionPoints == null) {
        break missingId;
      }

      id = R.id.tv_topic_persion_time;
      TextView tvTopicPersionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicPersionTime == null) {
        break missingId;
      }

      id = R.id.vp_topic_person;
      ViewPager2 vpTopicPerson = ViewBindings.findChildViewById(rootView, id);
      if (vpTopicPerson == null) {
        break missingId;
      }

      // All twelve views were found. The ConstraintLayout cast still throws ClassCastException if
      // the layout root is of another type, even though every id resolved.
      return new TopicActivityPersonBinding((ConstraintLayout) rootView, appBar, ctbLayout,
          ivPersonBack, ivTopicPersonImg, llTopicPersonHeadBottom, tbTopicPersonSort, toolbar,
          tvBarTitle, tvTopicPersionName, tvTopicPersionPoints, tvTopicPersionTime, vpTopicPerson);
    }
    // Example: with app_bar through tb_topic_person_sort present but toolbar absent, id equals
    // R.id.toolbar here and the message ends in its full package:id/toolbar name. The five text
    // and pager lookups after it were skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
