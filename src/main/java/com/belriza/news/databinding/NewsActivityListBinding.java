/*
 * Gives typed access to the news_activity_list layout: a LinearLayout root holding a TitleBar, a
 * SmartRefreshLayout and a RecyclerView. inflate builds the view tree and hands its root to bind.
 * bind requires all three by ID and returns an instance only when each is found.
 */
package com.belriza.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.ui.TitleBar;
import com.belriza.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NewsActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind's assignment throws ClassCastException if the view with this ID is not a TitleBar.
   */
  @NonNull
  public final TitleBar newsTitlebar;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SmartRefreshLayout slNewsRefresh;

  private NewsActivityListBinding(@NonNull LinearLayout rootView, @NonNull TitleBar newsTitlebar,
      @NonNull RecyclerView rvNews, @NonNull SmartRefreshLayout slNewsRefresh) {
    this.rootView = rootView;
    this.newsTitlebar = newsTitlebar;
    this.rvNews = rvNews;
    this.slNewsRefresh = slNewsRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is left to the check that
    // follows. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.news_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    missingId: {
      // The order is title bar, list, then refresh layout, so if several are missing the title
      // bar's ID is the one reported.
      id = R.id.news_titlebar;
      TitleBar newsTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (newsTitlebar == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.sl_news_refresh;
      SmartRefreshLayout slNewsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (slNewsRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new NewsActivityListBinding((LinearLayout) rootView, newsTitlebar, rvNews,
          slNewsRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
