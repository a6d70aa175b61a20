/*
 * Gives typed references to the views of the bottom bar layout: a back image, a text label, and
 * sections for comment, like, collect and share with their badges and images. Both inflate
 * overloads lead into bind. bind resolves ten children by id, reuses the root LinearLayout as
 * linearNewsBottomBackBar, and constructs the holder only when every lookup succeeds. The first id
 * that is absent, in lookup order, ends the process with a NullPointerException whose message
 * names it.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.BadgeView;
import com.example.live.LikeBadgeView;
import com.example.live.R;

public final class AappfactoryNewsbottomBackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BadgeView commentBadgeView;

  @NonNull
  public final ImageView imageBottomCollect;

  @NonNull
  public final ImageView imageBottomShare;

  @NonNull
  public final LikeBadgeView likeBadgeView;

  @NonNull
  public final LinearLayout linearCollectLayout;

  @NonNull
  public final LinearLayout linearCommentLayout;

  @NonNull
  public final LinearLayout linearLikeLayout;

  /**
   * bind assigns the root view to this field instead of finding it by id, so it is always
   * identical to getRoot().
   */
  @NonNull
  public final LinearLayout linearNewsBottomBackBar;

  @NonNull
  public final LinearLayout linearShareLayout;

  @NonNull
  public final TextView tvLetmeSay;

  @NonNull
  public final ImageView viewBottomBack;

  /**
   * The constructor is private, so callers get instances only from bind, with all eleven fields
   * checked first.
   */
  private AappfactoryNewsbottomBackbarBinding(@NonNull LinearLayout rootView,
      @NonNull BadgeView commentBadgeView, @NonNull ImageView imageBottomCollect,
      @NonNull ImageView imageBottomShare, @NonNull LikeBadgeView likeBadgeView,
      @NonNull LinearLayout linearCollectLayout, @NonNull LinearLayout linearCommentLayout,
      @NonNull LinearLayout linearLikeLayout, @NonNull LinearLayout linearNewsBottomBackBar,
      @NonNull LinearLayout linearShareLayout, @NonNull TextView tvLetmeSay,
      @NonNull ImageView viewBottomBack) {
    this.rootView = rootView;
    this.commentBadgeView = commentBadgeView;
    this.imageBottomCollect = imageBottomCollect;
    this.imageBottomShare = imageBottomShare;
    this.likeBadgeView = likeBadgeView;
    this.linearCollectLayout = linearCollectLayout;
    this.linearCommentLayout = linearCommentLayout;
    this.linearLikeLayout = linearLikeLayout;
    this.linearNewsBottomBackBar = linearNewsBottomBackBar;
    this.linearShareLayout = linearShareLayout;
    this.tvLetmeSay = tvLetmeSay;
    this.viewBottomBack = viewBottomBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AappfactoryNewsbottomBackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AappfactoryNewsbottomBackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching by hand returns the
    // inflated root instead of the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.aappfactory_newsbottom_backbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AappfactoryNewsbottomBackbarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.commentBadgeView;
      // findChildViewById searches only the descendants of rootView and yields null for an absent
      // id. For example, with commentBadgeView present and image_bottom_collect absent, the block
      // exits at the next check and the message names image_bottom_collect.
      BadgeView commentBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (commentBadgeView == null) {
        break missingId;
      }

      id = R.id.image_bottom_collect;
      ImageView imageBottomCollect = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomCollect == null) {
        break missingId;
      }

      id = R.id.image_bottom_share;
      ImageView imageBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomShare == null) {
        break missingId;
      }

      id = R.id.likeBadgeView;
      LikeBadgeView likeBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (likeBadgeView == null) {
        break missingId;
      }

      id = R.id.linear_collect_layout;
      LinearLayout linearCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearCollectLayout == null) {
        break missingId;
      }

      id = R.id.linear_comment_layout;
      LinearLayout linearCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearCommentLayout == null) {
        break missingId;
      }

      id = R.id.linear_like_layout;
      LinearLayout linearLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLikeLayout == null) {
        break missingId;
      }

      // A cast is used instead of a lookup because findChildViewById never returns rootView
      // itself. A root of another type throws ClassCastException here, before the remaining
      // lookups run.
      LinearLayout linearNewsBottomBackBar = (LinearLayout) rootView;

      id = R.id.linear_share_layout;
      LinearLayout linearShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearShareLayout == null) {
        break missingId;
      }

      id = R.id.tv_letme_say;
      TextView tvLetmeSay = ViewBindings.findChildViewById(rootView, id);
      if (tvLetmeSay == null) {
        break missingId;
      }

      id = R.id.view_bottom_back;
      ImageView viewBottomBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBack == null) {
        break missingId;
      }

      // Both rootView and linearNewsBottomBackBar receive the same object; the other nine
      // arguments are the checked children.
      return new AappfactoryNewsbottomBackbarBinding((LinearLayout) rootView, commentBadgeView,
          imageBottomCollect, imageBottomShare, likeBadgeView, linearCollectLayout,
          linearCommentLayout, linearLikeLayout, linearNewsBottomBackBar, linearShareLayout,
          tvLetmeSay, viewBottomBack);
    }
    // getResourceName turns the failing id into its package:id/name text, which the
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
