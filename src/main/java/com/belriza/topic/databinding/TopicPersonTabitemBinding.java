/*
 * Binds the topic_person_tabitem layout, whose RelativeLayout root also serves as
 * rlHomeTopicVideoContainer and holds one TextView for the tab name. bind casts the root first,
 * then finds the name view by id and returns the holder. If that view is absent, it throws a
 * NullPointerException with the id's resource name.
 */
package com.belriza.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.topic.R;

/**
 * View binding for the topic_person_tabitem layout.
 */
public final class TopicPersonTabitemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Holds the same object that getRoot returns, so changes through either reference affect one
   * view.
   */
  public final RelativeLayout rlHomeTopicVideoContainer;

  public final TextView tvTopicPersonTabName;

  private TopicPersonTabitemBinding(RelativeLayout rootView,
      RelativeLayout rlHomeTopicVideoContainer, TextView tvTopicPersonTabName) {
    this.rootView = rootView;
    this.rlHomeTopicVideoContainer = rlHomeTopicVideoContainer;
    this.tvTopicPersonTabName = tvTopicPersonTabName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TopicPersonTabitemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopicPersonTabitemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_person_tabitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicPersonTabitemBinding bind(View rootView) {
    // The root layout itself is the container view.
    RelativeLayout rlHomeTopicVideoContainer = (RelativeLayout) rootView;
    // Only one id is looked up, so any failure message names tv_topic_person_tab_name.
    int id;
    missingId: {
      id = R.id.tv_topic_person_tab_name;
      TextView tvTopicPersonTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicPersonTabName == null) {
        break missingId;
      }

      // Both the root and container arguments are the same RelativeLayout; a root of another type
      // has already thrown ClassCastException at the first cast, before any lookup.
      return new TopicPersonTabitemBinding((RelativeLayout) rootView,
          rlHomeTopicVideoContainer, tvTopicPersonTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
