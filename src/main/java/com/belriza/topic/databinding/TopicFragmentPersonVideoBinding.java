/*
 * Binds the topic_fragment_person_video layout to one typed field. inflate turns the layout into
 * views and hands the root to bind, which looks up the single RecyclerView by id and wraps it with
 * the root in a holder of final fields. Callers reach the list through rvTopicPersonVideo and the
 * whole tree through getRoot. bind throws a NullPointerException naming the id if the list is
 * absent.
 */
package com.belriza.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.topic.R;

/**
 * View binding for the topic_fragment_person_video layout.
 */
public final class TopicFragmentPersonVideoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvTopicPersonVideo;

  private TopicFragmentPersonVideoBinding(ConstraintLayout rootView,
      RecyclerView rvTopicPersonVideo) {
    this.rootView = rootView;
    this.rvTopicPersonVideo = rvTopicPersonVideo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TopicFragmentPersonVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopicFragmentPersonVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view to it. Attaching happens below only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.topic_fragment_person_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicFragmentPersonVideoBinding bind(View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.rv_topic_person_video;
      RecyclerView rvTopicPersonVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicPersonVideo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new TopicFragmentPersonVideoBinding((ConstraintLayout) rootView, rvTopicPersonVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
