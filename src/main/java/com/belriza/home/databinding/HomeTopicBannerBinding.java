/*
 * Binds the home_topic_banner layout: a ConstraintLayout root with an image view and a tag text
 * view. inflate produces the tree, and bind finds both children by ID, returning a binding or
 * throwing for the first missing one.
 */
package com.belriza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.home.R;

public final class HomeTopicBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeTopicBanner;

  @NonNull
  public final TextView tvHomeTopBannerTag;

  private HomeTopicBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeTopicBanner, @NonNull TextView tvHomeTopBannerTag) {
    this.rootView = rootView;
    this.ivHomeTopicBanner = ivHomeTopicBanner;
    this.tvHomeTopBannerTag = tvHomeTopBannerTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.home_topic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopicBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The image lookup runs first; if it is missing, the tag is never searched and the error
      // names iv_home_topic_banner.
      id = R.id.iv_home_topic_banner;
      ImageView ivHomeTopicBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTopicBanner == null) {
        break missingId;
      }

      id = R.id.tv_home_top_banner_tag;
      TextView tvHomeTopBannerTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTopBannerTag == null) {
        break missingId;
      }

      // Casts to ConstraintLayout, the type getRoot returns; a root of another class fails here
      // with ClassCastException.
      return new HomeTopicBannerBinding((ConstraintLayout) rootView, ivHomeTopicBanner,
          tvHomeTopBannerTag);
    }
    // The int ID is turned into its package:id/entry name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
