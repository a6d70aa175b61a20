/*
 * Binds the home_fragment_topic_video layout to fields for its refresh layout, tab bar,
 * MultiStateContainer and RecyclerView under a LinearLayout root. inflate builds the tree from
 * that layout and calls bind. bind finds the four children by id in field order and throws a
 * NullPointerException naming the first that is missing.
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

public final class HomeFragmentTopicVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout homeTopicVideoRefresh;

  @NonNull
  public final TabLayout homeTopicVideoTab;

  @NonNull
  public final MultiStateContainer mcTopicVideoListContainer;

  @NonNull
  public final RecyclerView rvHomeTopicVideo;

  /**
   * Private; bind passes each looked-up view in constructor order, and only after all four are
   * non-null.
   */
  private HomeFragmentTopicVideoBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout homeTopicVideoRefresh, @NonNull TabLayout homeTopicVideoTab,
      @NonNull MultiStateContainer mcTopicVideoListContainer,
      @NonNull RecyclerView rvHomeTopicVideo) {
    this.rootView = rootView;
    this.homeTopicVideoRefresh = homeTopicVideoRefresh;
    this.homeTopicVideoTab = homeTopicVideoTab;
    this.mcTopicVideoListContainer = mcTopicVideoListContainer;
    this.rvHomeTopicVideo = rvHomeTopicVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentTopicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentTopicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_topic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentTopicVideoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found.
    missingId: {
      id = R.id.home_topic_video_refresh;
      SmartRefreshLayout homeTopicVideoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeTopicVideoRefresh == null) {
        break missingId;
      }

      id = R.id.home_topic_video_tab;
      TabLayout homeTopicVideoTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTopicVideoTab == null) {
        break missingId;
      }

      id = R.id.mc_topic_video_list_container;
      // Searches only descendants of rootView; a root that itself carries this id would not match.
      MultiStateContainer mcTopicVideoListContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcTopicVideoListContainer == null) {
        break missingId;
      }

      id = R.id.rv_home_topic_video;
      RecyclerView rvHomeTopicVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTopicVideo == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new HomeFragmentTopicVideoBinding((LinearLayout) rootView, homeTopicVideoRefresh,
          homeTopicVideoTab, mcTopicVideoListContainer, rvHomeTopicVideo);
    }
    // The message is the fixed prefix joined with the missing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
