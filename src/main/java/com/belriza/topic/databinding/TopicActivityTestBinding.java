/*
 * Gives typed access to the seven views of the topic_activity_test layout and to its
 * CoordinatorLayout root, including an app bar, a collapsing toolbar, a tab layout, a TitleBar and
 * a RecyclerView. inflate always delegates to bind, which finds each view once, in order, and
 * hands them to the private constructor. As a result, every final field is non-null in any
 * returned instance. A missing id stops bind with an exception naming it.
 */
package com.belriza.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.belriza.commonservicemodule.ui.TitleBar;
import com.belriza.topic.R;

public final class TopicActivityTestBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CoordinatorLayout; the cast in bind enforces that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TitleBar topicPersonTitlebar;

  @NonNull
  public final RecyclerView viewpage;

  private TopicActivityTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imageview, @NonNull TabLayout tablayout,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TitleBar topicPersonTitlebar, @NonNull RecyclerView viewpage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imageview = imageview;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topicPersonTitlebar = topicPersonTitlebar;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; with attachToParent true it is
    // then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicActivityTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.topic_person_titlebar;
      TitleBar topicPersonTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (topicPersonTitlebar == null) {
        break missingId;
      }

      id = R.id.viewpage;
      // Typed RecyclerView, so a view of another class under this id fails with ClassCastException
      // at this assignment.
      RecyclerView viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // All seven views exist; the root must be a CoordinatorLayout or the cast throws
      // ClassCastException.
      return new TopicActivityTestBinding((CoordinatorLayout) rootView, appBar, imageview, tablayout,
          toolbar, toolbarLayout, topicPersonTitlebar, viewpage);
    }
    // Example: if app_bar is missing, id still equals R.id.app_bar, the message names it in
    // package:id/app_bar form, and none of the six later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
