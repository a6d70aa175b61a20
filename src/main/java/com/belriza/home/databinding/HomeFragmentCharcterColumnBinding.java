/*
 * Wraps the inflated home_fragment_charcter_column layout, a LinearLayout root holding four
 * required children: a SmartRefreshLayout, a TabLayout, a MultiStateContainer and a RecyclerView.
 * Both inflate overloads build the tree and pass it to bind. bind looks the children up by id in
 * declaration order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find. Because the constructor is private,
 * every instance comes from bind, so each public field is set and non-null.
 */
package com.belriza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.belriza.commonservicemodule.ui.multistatepage.MultiStateContainer;
import com.belriza.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentCharcterColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout homeTopicColumnRefresh;

  @NonNull
  public final TabLayout homeTopicColumnTab;

  @NonNull
  public final MultiStateContainer mcTopicPersonListContainer;

  @NonNull
  public final RecyclerView rvHomeColumnVideo;

  private HomeFragmentCharcterColumnBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout homeTopicColumnRefresh, @NonNull TabLayout homeTopicColumnTab,
      @NonNull MultiStateContainer mcTopicPersonListContainer,
      @NonNull RecyclerView rvHomeColumnVideo) {
    this.rootView = rootView;
    this.homeTopicColumnRefresh = homeTopicColumnRefresh;
    this.homeTopicColumnTab = homeTopicColumnTab;
    this.mcTopicPersonListContainer = mcTopicPersonListContainer;
    this.rvHomeColumnVideo = rvHomeColumnVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentCharcterColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentCharcterColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: parent only supplies layout params,
    // and the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_charcter_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentCharcterColumnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first miss. With home_topic_column_refresh and
    // home_topic_column_tab present but mc_topic_person_list_container absent, the break leaves id
    // at R.id.mc_topic_person_list_container, and rv_home_column_video is never looked up.
    missingId: {
      id = R.id.home_topic_column_refresh;
      SmartRefreshLayout homeTopicColumnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeTopicColumnRefresh == null) {
        break missingId;
      }

      id = R.id.home_topic_column_tab;
      TabLayout homeTopicColumnTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTopicColumnTab == null) {
        break missingId;
      }

      id = R.id.mc_topic_person_list_container;
      MultiStateContainer mcTopicPersonListContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcTopicPersonListContainer == null) {
        break missingId;
      }

      id = R.id.rv_home_column_video;
      RecyclerView rvHomeColumnVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeColumnVideo == null) {
        break missingId;
      }

      return new HomeFragmentCharcterColumnBinding((LinearLayout) rootView, homeTopicColumnRefresh,
          homeTopicColumnTab, mcTopicPersonListContainer, rvHomeColumnVideo);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
