/*
 * Binds the topic_video_tabitem layout, whose root must be a ConstraintLayout, to typed fields for
 * its background, tag image and title text. inflate inflates the layout without attaching it, adds
 * the root to the parent only when asked, then calls bind. bind resolves each child id in turn and
 * throws NullPointerException naming the first id it cannot find. The background field and getRoot
 * refer to the same view.
 */
package com.belriza.topic.databinding;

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

import com.belriza.topic.R;

public final class TopicVideoTabitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopicVideoTabBg;

  @NonNull
  public final ImageView tvTopicVideoTabTag;

  @NonNull
  public final TextView tvTopicVideoTabTitle;

  private TopicVideoTabitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopicVideoTabBg, @NonNull ImageView tvTopicVideoTabTag,
      @NonNull TextView tvTopicVideoTabTitle) {
    this.rootView = rootView;
    this.clTopicVideoTabBg = clTopicVideoTabBg;
    this.tvTopicVideoTabTag = tvTopicVideoTabTag;
    this.tvTopicVideoTabTitle = tvTopicVideoTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicVideoTabitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicVideoTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.topic_video_tabitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicVideoTabitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as the background layout, so this cast runs before any lookup and throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clTopicVideoTabBg = (ConstraintLayout) rootView;

      id = R.id.tv_topic_video_tab_tag;
      ImageView tvTopicVideoTabTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicVideoTabTag == null) {
        break missingId;
      }

      id = R.id.tv_topic_video_tab_title;
      TextView tvTopicVideoTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicVideoTabTitle == null) {
        break missingId;
      }

      return new TopicVideoTabitemBinding((ConstraintLayout) rootView, clTopicVideoTabBg,
          tvTopicVideoTabTag, tvTopicVideoTabTitle);
    }
    // Reached only through a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
