/*
 * Binds the topic_fragment_content layout, a ConstraintLayout root with one required RecyclerView,
 * to a typed field. Callers either inflate through inflate or wrap an existing root with bind.
 * bind throws, naming rv_topic_content, if that list is not found under the root.
 */
package com.belriza.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.topic.R;

public final class TopicFragmentContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTopicContent;

  private TopicFragmentContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTopicContent) {
    this.rootView = rootView;
    this.rvTopicContent = rvTopicContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams but attaching happens below, so bind always gets the
    // ConstraintLayout root.
    View root = inflater.inflate(R.layout.topic_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicFragmentContentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the throw after the block can name it. With a single lookup,
    // it is always rv_topic_content when the throw is reached.
    int id;
    missingId: {
      id = R.id.rv_topic_content;
      RecyclerView rvTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicContent == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. Any other root type throws ClassCastException here.
      return new TopicFragmentContentBinding((ConstraintLayout) rootView, rvTopicContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
