/*
 * Binds the home_item_news layout: a RelativeLayout root with a Banner from the com.youth.banner
 * library, a tag image and a plain view. inflate creates the tree, and bind pulls out the three
 * children by ID in order, stopping at the first absent one. The result keeps the root for getRoot
 * and the three children as public final fields.
 */
package com.belriza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.home.R;
import com.youth.banner.Banner;

public final class HomeItemNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner homeBannerNews;

  @NonNull
  public final ImageView ivHomeNewsTag;

  @NonNull
  public final View vHomeVerticalLine;

  private HomeItemNewsBinding(@NonNull RelativeLayout rootView, @NonNull Banner homeBannerNews,
      @NonNull ImageView ivHomeNewsTag, @NonNull View vHomeVerticalLine) {
    this.rootView = rootView;
    this.homeBannerNews = homeBannerNews;
    this.ivHomeNewsTag = ivHomeNewsTag;
    this.vHomeVerticalLine = vHomeVerticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no parent to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The Banner lookup comes first, so a layout missing both the banner and the tag is reported
      // as missing home_banner_news.
      id = R.id.home_banner_news;
      Banner homeBannerNews = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerNews == null) {
        break missingId;
      }

      id = R.id.iv_home_news_tag;
      ImageView ivHomeNewsTag = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNewsTag == null) {
        break missingId;
      }

      id = R.id.v_home_vertical_line;
      View vHomeVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (vHomeVerticalLine == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise the cast throws ClassCastException, and that
      // happens only after all three lookups have succeeded.
      return new HomeItemNewsBinding((RelativeLayout) rootView, homeBannerNews, ivHomeNewsTag,
          vHomeVerticalLine);
    }
    // getResourceName turns the stored int ID back into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
