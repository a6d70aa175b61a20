/*
 * Binds the topic_video_tabitem2 layout, whose root must be a FrameLayout, to typed fields for its
 * tag image and title text. Both inflate overloads inflate the layout without attaching it, add
 * the root to the parent only when asked, then hand the root to bind. bind looks up each child id
 * in turn and throws NullPointerException naming the first id it cannot find.
 */
package com.belriza.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.topic.R;

public final class TopicVideoTabitem2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tvTopicVideoTabTag;

  @NonNull
  public final TextView tvTopicVideoTabTitle;

  private TopicVideoTabitem2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView tvTopicVideoTabTag, @NonNull TextView tvTopicVideoTabTitle) {
    this.rootView = rootView;
    this.tvTopicVideoTabTag = tvTopicVideoTabTag;
    this.tvTopicVideoTabTitle = tvTopicVideoTabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicVideoTabitem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicVideoTabitem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root instead of the parent, so bind
    // always receives that root; a true attachToParent with a null parent fails on the next line.
    View root = inflater.inflate(R.layout.topic_video_tabitem2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicVideoTabitem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // The cast assumes the layout root is a FrameLayout; a root of any other type throws
      // ClassCastException here.
      return new TopicVideoTabitem2Binding((FrameLayout) rootView, tvTopicVideoTabTag,
          tvTopicVideoTabTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
