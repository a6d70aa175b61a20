/*
 * Binds the topic_fragment_brief layout, a LinearLayout root holding a RecyclerView and a
 * TextView, to typed fields. inflate creates the tree and passes its root to bind, or a caller can
 * pass an existing root to bind directly. bind finds both children by id, the recycler first, and
 * throws naming the first missing id.
 */
package com.belriza.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.topic.R;

public final class TopicFragmentBriefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTopicBrief;

  @NonNull
  public final TextView tvTopicBriefName;

  private TopicFragmentBriefBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTopicBrief, @NonNull TextView tvTopicBriefName) {
    this.rootView = rootView;
    this.rvTopicBrief = rvTopicBrief;
    this.tvTopicBriefName = tvTopicBriefName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicFragmentBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicFragmentBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. The manual addView below keeps the inflated root, not
    // the parent, as the view that gets bound.
    View root = inflater.inflate(R.layout.topic_fragment_brief, parent, false);
    // Calls addView on parent unchecked, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicFragmentBriefBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding that view's id for the error message.
    int id;
    // A lookup that returns null breaks out to the throw after this block. Falling off the return
    // is impossible.
    missingId: {
      // If both children were missing, rv_topic_brief would be named, since it is checked before
      // tv_topic_brief_name.
      id = R.id.rv_topic_brief;
      RecyclerView rvTopicBrief = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicBrief == null) {
        break missingId;
      }

      id = R.id.tv_topic_brief_name;
      TextView tvTopicBriefName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicBriefName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new TopicFragmentBriefBinding((LinearLayout) rootView, rvTopicBrief, tvTopicBriefName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
