/*
 * Binds the topic_item_brief layout: a LinearLayout root holding two TextViews, one for content
 * and one for the name. inflate builds the view tree and passes its root to bind. bind finds the
 * content view first and then the name view, and stops at the first one that is missing.
 */
package com.belriza.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.topic.R;

/**
 * View binding for the topic_item_brief layout.
 */
public final class TopicItemBriefBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTopicItemBriefContent;

  public final TextView tvTopicItemBriefName;

  private TopicItemBriefBinding(LinearLayout rootView, TextView tvTopicItemBriefContent,
      TextView tvTopicItemBriefName) {
    this.rootView = rootView;
    this.tvTopicItemBriefContent = tvTopicItemBriefContent;
    this.tvTopicItemBriefName = tvTopicItemBriefName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent, so the root gets no layout params from a
   * container and stays detached until the caller adds it.
   */
  public static TopicItemBriefBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopicItemBriefBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicItemBriefBinding bind(View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.tv_topic_item_brief_content;
      TextView tvTopicItemBriefContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicItemBriefContent == null) {
        break missingId;
      }

      // Reached only when the content view was found. If the name view is missing, id now holds
      // this id, so the exception names it rather than the content id.
      id = R.id.tv_topic_item_brief_name;
      TextView tvTopicItemBriefName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicItemBriefName == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be that type, else
      // ClassCastException.
      return new TopicItemBriefBinding((LinearLayout) rootView, tvTopicItemBriefContent,
          tvTopicItemBriefName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
