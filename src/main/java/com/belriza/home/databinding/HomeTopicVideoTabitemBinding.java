/*
 * Wraps the views of one topic-video tab item layout so callers reach them as typed fields instead
 * of repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * finds each required child, throws a NullPointerException naming the first missing ID, and
 * otherwise stores the views in the immutable fields.
 */
package com.belriza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.home.R;

public final class HomeTopicVideoTabitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlHomeTopicVideo;

  @NonNull
  public final RelativeLayout rlHomeTopicVideoContainer;

  @NonNull
  public final TextView tvHomeTopicVideoTabName;

  private HomeTopicVideoTabitemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlHomeTopicVideo, @NonNull RelativeLayout rlHomeTopicVideoContainer,
      @NonNull TextView tvHomeTopicVideoTabName) {
    this.rootView = rootView;
    this.rlHomeTopicVideo = rlHomeTopicVideo;
    this.rlHomeTopicVideoContainer = rlHomeTopicVideoContainer;
    this.tvHomeTopicVideoTabName = tvHomeTopicVideoTabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopicVideoTabitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopicVideoTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout parameters for the root while
    // attachment stays under the flag below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.home_topic_video_tabitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopicVideoTabitemBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labelled block reaches the error path, where id still holds the ID of
    // the lookup that just failed.
    missingId: {
      id = R.id.rl_home_topic_video;
      RelativeLayout rlHomeTopicVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeTopicVideo == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast rather than looked up, so this field and
      // getRoot() return the same object.
      RelativeLayout rlHomeTopicVideoContainer = (RelativeLayout) rootView;

      id = R.id.tv_home_topic_video_tab_name;
      TextView tvHomeTopicVideoTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTopicVideoTabName == null) {
        break missingId;
      }

      return new HomeTopicVideoTabitemBinding((RelativeLayout) rootView, rlHomeTopicVideo,
          rlHomeTopicVideoContainer, tvHomeTopicVideoTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
