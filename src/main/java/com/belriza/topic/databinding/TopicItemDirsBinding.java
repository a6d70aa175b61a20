/*
 * Binds the topic_item_dirs layout, a ConstraintLayout holding two ImageViews and three TextViews,
 * to typed fields. inflate creates the tree and hands it to bind. bind looks up the five children
 * in a fixed order (image, page-view icon, tag, name, page-view text) and builds the holder only
 * when every one is found. The first missing child ends the search, and its resource name goes
 * into the NullPointerException.
 */
package com.belriza.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.topic.R;

/**
 * View binding for the topic_item_dirs layout.
 */
public final class TopicItemDirsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivTopicContentItemImg;

  /**
   * ivTopicContentPageview and tvTopicContentPageView differ only in letter case and type: the
   * first is an ImageView and the second a TextView, each under its own id.
   */
  public final ImageView ivTopicContentPageview;

  public final TextView tvTopicContentItemTag;

  public final TextView tvTopicContentName;

  public final TextView tvTopicContentPageView;

  private TopicItemDirsBinding(ConstraintLayout rootView, ImageView ivTopicContentItemImg,
      ImageView ivTopicContentPageview, TextView tvTopicContentItemTag, TextView tvTopicContentName,
      TextView tvTopicContentPageView) {
    this.rootView = rootView;
    this.ivTopicContentItemImg = ivTopicContentItemImg;
    this.ivTopicContentPageview = ivTopicContentPageview;
    this.tvTopicContentItemTag = tvTopicContentItemTag;
    this.tvTopicContentName = tvTopicContentName;
    this.tvTopicContentPageView = tvTopicContentPageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TopicItemDirsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopicItemDirsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item_dirs, parent, false);
    // Adding after a non-attaching inflate leaves the inflater's return value as the layout root
    // rather than the parent, which bind needs. A true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicItemDirsBinding bind(View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.iv_topic_content_item_img;
      ImageView ivTopicContentItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicContentItemImg == null) {
        break missingId;
      }

      id = R.id.iv_topic_content_pageview;
      ImageView ivTopicContentPageview = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicContentPageview == null) {
        break missingId;
      }

      id = R.id.tv_topic_content_item_tag;
      TextView tvTopicContentItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContentItemTag == null) {
        break missingId;
      }

      id = R.id.tv_topic_content_name;
      TextView tvTopicContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContentName == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all five ids resolved.
      id = R.id.tv_topic_content_page_view;
      TextView tvTopicContentPageView = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContentPageView == null) {
        break missingId;
      }

      return new TopicItemDirsBinding((ConstraintLayout) rootView, ivTopicContentItemImg,
          ivTopicContentPageview, tvTopicContentItemTag, tvTopicContentName,
          tvTopicContentPageView);
    }
    // getResourceName turns the failing id into its package:type/name form. For example, a missing
    // tag view reports the name for tv_topic_content_item_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
