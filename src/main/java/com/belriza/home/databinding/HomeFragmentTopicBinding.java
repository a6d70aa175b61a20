/*
 * Binds the home_fragment_topic layout's tab bar, title bar, ViewPager2 and MultiStateContainer to
 * final fields under a LinearLayout root. inflate builds the tree from that layout and passes it
 * to bind. bind finds the four children by id in that order and throws a NullPointerException
 * naming the first one missing.
 */
package com.belriza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belriza.commonservicemodule.ui.TitleBar;
import com.belriza.commonservicemodule.ui.multistatepage.MultiStateContainer;
import com.belriza.home.R;

public final class HomeFragmentTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout homeTopicTab;

  @NonNull
  public final TitleBar homeTopicTitle;

  @NonNull
  public final ViewPager2 homeTopicVp;

  @NonNull
  public final MultiStateContainer mcDefaultContainer;

  /**
   * Private; reached only from bind after all four lookups have returned non-null.
   */
  private HomeFragmentTopicBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout homeTopicTab, @NonNull TitleBar homeTopicTitle,
      @NonNull ViewPager2 homeTopicVp, @NonNull MultiStateContainer mcDefaultContainer) {
    this.rootView = rootView;
    this.homeTopicTab = homeTopicTab;
    this.homeTopicTitle = homeTopicTitle;
    this.homeTopicVp = homeTopicVp;
    this.mcDefaultContainer = mcDefaultContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned; with attachToParent true
    // the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.home_fragment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentTopicBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below while id still names that lookup.
    missingId: {
      id = R.id.home_topic_tab;
      TabLayout homeTopicTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTopicTab == null) {
        break missingId;
      }

      id = R.id.home_topic_title;
      TitleBar homeTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTopicTitle == null) {
        break missingId;
      }

      id = R.id.home_topic_vp;
      ViewPager2 homeTopicVp = ViewBindings.findChildViewById(rootView, id);
      if (homeTopicVp == null) {
        break missingId;
      }

      id = R.id.mc_default_container;
      MultiStateContainer mcDefaultContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcDefaultContainer == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a non-LinearLayout root passes
      // every lookup and then fails with ClassCastException.
      return new HomeFragmentTopicBinding((LinearLayout) rootView, homeTopicTab, homeTopicTitle,
          homeTopicVp, mcDefaultContainer);
    }
    // getResourceName gives the full resource name of the missing id, e.g. the home_topic_vp entry
    // when only the ViewPager2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
