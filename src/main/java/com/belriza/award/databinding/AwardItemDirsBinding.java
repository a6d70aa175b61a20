/*
 * Binds the award_item_dirs layout. bind looks up two ImageViews and three TextViews under a
 * ConstraintLayout root in a fixed order and stores them in a new instance whose fields are all
 * final; inflate creates the tree and passes its root to bind. A failed lookup stops the search
 * and throws with the first absent id, so a returned binding never holds a null field.
 */
package com.belriza.award.databinding;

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

import com.belriza.award.R;

public final class AwardItemDirsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAwardDirsItemImg;

  /**
   * ivAwardDirsPageview and tvAwardDirsPageView differ in type and in the case of one letter; they
   * come from the ids iv_award_dirs_pageview and tv_award_dirs_page_view.
   */
  @NonNull
  public final ImageView ivAwardDirsPageview;

  @NonNull
  public final TextView tvAwardDirsItemTag;

  @NonNull
  public final TextView tvAwardDirsName;

  @NonNull
  public final TextView tvAwardDirsPageView;

  /**
   * Private; bind calls it only after all five lookups succeed.
   */
  private AwardItemDirsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAwardDirsItemImg, @NonNull ImageView ivAwardDirsPageview,
      @NonNull TextView tvAwardDirsItemTag, @NonNull TextView tvAwardDirsName,
      @NonNull TextView tvAwardDirsPageView) {
    this.rootView = rootView;
    this.ivAwardDirsItemImg = ivAwardDirsItemImg;
    this.ivAwardDirsPageview = ivAwardDirsPageview;
    this.tvAwardDirsItemTag = tvAwardDirsItemTag;
    this.tvAwardDirsName = tvAwardDirsName;
    this.tvAwardDirsPageView = tvAwardDirsPageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardItemDirsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardItemDirsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root that bind searches; parent,
    // when given, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.award_item_dirs, parent, false);
    // When attachToParent is true the root is added to parent before bind runs, so a failed lookup
    // leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardItemDirsBinding bind(@NonNull View rootView) {
    // The first absent child breaks out to the missing-view error below.
    int id;
    missingId: {
      id = R.id.iv_award_dirs_item_img;
      ImageView ivAwardDirsItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardDirsItemImg == null) {
        break missingId;
      }

      // Example: if iv_award_dirs_item_img is found but this view is not, id equals
      // R.id.iv_award_dirs_pageview at the break, and the last three lookups are skipped.
      id = R.id.iv_award_dirs_pageview;
      ImageView ivAwardDirsPageview = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardDirsPageview == null) {
        break missingId;
      }

      id = R.id.tv_award_dirs_item_tag;
      TextView tvAwardDirsItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardDirsItemTag == null) {
        break missingId;
      }

      id = R.id.tv_award_dirs_name;
      TextView tvAwardDirsName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardDirsName == null) {
        break missingId;
      }

      id = R.id.tv_award_dirs_page_view;
      TextView tvAwardDirsPageView = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardDirsPageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new AwardItemDirsBinding((ConstraintLayout) rootView, ivAwardDirsItemImg,
          ivAwardDirsPageview, tvAwardDirsItemTag, tvAwardDirsName, tvAwardDirsPageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
