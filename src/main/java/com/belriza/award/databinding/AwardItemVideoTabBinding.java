package com.belriza.award.databinding;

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

import com.belriza.award.R;

/**
 * Holds the views of R.layout.award_item_video_tab, one episode tab of the award video screen.
 * Both child fields are never null once built; bind() throws on the first missing one.
 */
public final class AwardItemVideoTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tvAwardVideoTabTag;

  @NonNull
  public final TextView tvAwardVideoTabTitle;

  private AwardItemVideoTabBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView tvAwardVideoTabTag, @NonNull TextView tvAwardVideoTabTitle) {
    this.rootView = rootView;
    this.tvAwardVideoTabTag = tvAwardVideoTabTag;
    this.tvAwardVideoTabTitle = tvAwardVideoTabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardItemVideoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardItemVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.award_item_video_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardItemVideoTabBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_award_video_tab_tag;
      ImageView tvAwardVideoTabTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardVideoTabTag == null) {
        break missingId;
      }

      id = R.id.tv_award_video_tab_title;
      TextView tvAwardVideoTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardVideoTabTitle == null) {
        break missingId;
      }

      return new AwardItemVideoTabBinding((FrameLayout) rootView, tvAwardVideoTabTag,
          tvAwardVideoTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
