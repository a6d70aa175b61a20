/*
 * Binds the topic_detail_tabitem layout: a RelativeLayout root, also exposed as
 * rlHomeTopicVideoContainer, plus one TextView found by id. Both inflate methods end in bind,
 * which throws with the id's resource name if the TextView is absent.
 */
package com.belriza.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.topic.R;

public final class TopicDetailTabitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the one getRoot returns, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout rlHomeTopicVideoContainer;

  @NonNull
  public final TextView tvTopicDetailTabName;

  private TopicDetailTabitemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlHomeTopicVideoContainer, @NonNull TextView tvTopicDetailTabName) {
    this.rootView = rootView;
    this.rlHomeTopicVideoContainer = rlHomeTopicVideoContainer;
    this.tvTopicDetailTabName = tvTopicDetailTabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDetailTabitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetailTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for LayoutParams only, then attaches by hand below, so bind sees
    // the layout root.
    View root = inflater.inflate(R.layout.topic_detail_tabitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetailTabitemBinding bind(@NonNull View rootView) {
    // This cast runs before the child lookup. A root that is not a RelativeLayout therefore throws
    // ClassCastException before any missing-id check.
    RelativeLayout rlHomeTopicVideoContainer = (RelativeLayout) rootView;

    int id = R.id.tv_topic_detail_tab_name;
    TextView tvTopicDetailTabName = ViewBindings.findChildViewById(rootView, id);
    // With a single required child, no labeled block is needed, and the miss is reported right
    // here.
    if (tvTopicDetailTabName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TopicDetailTabitemBinding((RelativeLayout) rootView, rlHomeTopicVideoContainer,
        tvTopicDetailTabName);
  }
}
