package com.belriza.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.award.R;

/**
 * Holds the views of R.layout.award_item_video, one row of the award video list. Every field is
 * set once in the constructor and is never null; bind() throws before a binding with a missing
 * view can be built.
 */
public final class AwardItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAwardVideoThumb;

  @NonNull
  public final RelativeLayout rlAwardVideoThumb;

  @NonNull
  public final TextView tvAwardVideoDuration;

  @NonNull
  public final TextView tvAwardVideoItemPoint;

  @NonNull
  public final TextView tvAwardVideoItemTitle;

  @NonNull
  public final TextView tvAwardVideoItemView;

  private AwardItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAwardVideoThumb, @NonNull RelativeLayout rlAwardVideoThumb,
      @NonNull TextView tvAwardVideoDuration, @NonNull TextView tvAwardVideoItemPoint,
      @NonNull TextView tvAwardVideoItemTitle, @NonNull TextView tvAwardVideoItemView) {
    this.rootView = rootView;
    this.ivAwardVideoThumb = ivAwardVideoThumb;
    this.rlAwardVideoThumb = rlAwardVideoThumb;
    this.tvAwardVideoDuration = tvAwardVideoDuration;
    this.tvAwardVideoItemPoint = tvAwardVideoItemPoint;
    this.tvAwardVideoItemTitle = tvAwardVideoItemTitle;
    this.tvAwardVideoItemView = tvAwardVideoItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.award_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardItemVideoBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_award_video_thumb;
      ImageView ivAwardVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardVideoThumb == null) {
        break missingId;
      }

      id = R.id.rl_award_video_thumb;
      RelativeLayout rlAwardVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (rlAwardVideoThumb == null) {
        break missingId;
      }

      id = R.id.tv_award_video_duration;
      TextView tvAwardVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_award_video_item_point;
      TextView tvAwardVideoItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardVideoItemPoint == null) {
        break missingId;
      }

      id = R.id.tv_award_video_item_title;
      TextView tvAwardVideoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardVideoItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_award_video_item_view;
      TextView tvAwardVideoItemView = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardVideoItemView == null) {
        break missingId;
      }

      return new AwardItemVideoBinding((RelativeLayout) rootView, ivAwardVideoThumb,
          rlAwardVideoThumb, tvAwardVideoDuration, tvAwardVideoItemPoint, tvAwardVideoItemTitle,
          tvAwardVideoItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
