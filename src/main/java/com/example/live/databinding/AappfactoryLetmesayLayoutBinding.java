/*
 * Gives typed references to the views of the let-me-say bar: a badge text view, a text label, an
 * image, an inner linear container, a like badge and a LikeDiss control. inflate builds the view
 * tree and hands it to bind. bind finds each of the six children by id and only then creates the
 * immutable holder. No field refers to the root itself, so every one of these views must exist
 * below the RelativeLayout root.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.BadgeTextView;
import com.example.live.LikeBadgeView;
import com.example.live.LikeDiss;
import com.example.live.R;

public final class AappfactoryLetmesayLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BadgeTextView badgeViewComments;

  @NonNull
  public final TextView letmeSay;

  @NonNull
  public final ImageView letmeSaybtn;

  @NonNull
  public final LinearLayout letmesayRootContainer;

  @NonNull
  public final LikeBadgeView likeBadgeView;

  @NonNull
  public final LikeDiss likeDissBtn;

  /**
   * The constructor is private, so instances come only from bind once all six views are known to
   * be non-null.
   */
  private AappfactoryLetmesayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BadgeTextView badgeViewComments, @NonNull TextView letmeSay,
      @NonNull ImageView letmeSaybtn, @NonNull LinearLayout letmesayRootContainer,
      @NonNull LikeBadgeView likeBadgeView, @NonNull LikeDiss likeDissBtn) {
    this.rootView = rootView;
    this.badgeViewComments = badgeViewComments;
    this.letmeSay = letmeSay;
    this.letmeSaybtn = letmeSaybtn;
    this.letmesayRootContainer = letmesayRootContainer;
    this.likeBadgeView = likeBadgeView;
    this.likeDissBtn = likeDissBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AappfactoryLetmesayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AappfactoryLetmesayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the parent only supplies layout params; adding the view by
    // hand keeps the return value the inflated root and not the parent. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.aappfactory_letmesay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AappfactoryLetmesayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.badgeView_comments;
      // findChildViewById looks only below rootView and returns null when the id is absent. The
      // lookup order decides which id the exception reports: if badgeView_comments and likeDissBtn
      // are both absent, only badgeView_comments is named.
      BadgeTextView badgeViewComments = ViewBindings.findChildViewById(rootView, id);
      if (badgeViewComments == null) {
        break missingId;
      }

      id = R.id.letmeSay;
      TextView letmeSay = ViewBindings.findChildViewById(rootView, id);
      if (letmeSay == null) {
        break missingId;
      }

      id = R.id.letmeSaybtn;
      ImageView letmeSaybtn = ViewBindings.findChildViewById(rootView, id);
      if (letmeSaybtn == null) {
        break missingId;
      }

      id = R.id.letmesayRootContainer;
      LinearLayout letmesayRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (letmesayRootContainer == null) {
        break missingId;
      }

      id = R.id.likeBadgeView;
      LikeBadgeView likeBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (likeBadgeView == null) {
        break missingId;
      }

      id = R.id.likeDissBtn;
      LikeDiss likeDissBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeDissBtn == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException after all six lookups pass.
      return new AappfactoryLetmesayLayoutBinding((RelativeLayout) rootView, badgeViewComments,
          letmeSay, letmeSaybtn, letmesayRootContainer, likeBadgeView, likeDissBtn);
    }
    // The exception text holds the full package:id/name of the first id that was not found, so the
    // crash message points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
