/*
 * Binds the views of the item_comment_2 layout to typed fields, another comment row variant that
 * has a reply tag. Each inflate overload builds the row and passes its root to bind. bind resolves
 * eight children by id in a fixed order and throws a NullPointerException naming the first one
 * that is missing. Unlike item_comment_1, commentMainInfo is found as a child here, so it is a
 * separate view from the ConstraintLayout root.
 */
package com.example.live.databinding;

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

import com.example.live.CircularImageViewX;
import com.example.live.R;

public final class ItemComment2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentContent;

  /**
   * A descendant found by id, not the root, so layout changes to this view leave getRoot()
   * untouched.
   */
  @NonNull
  public final ConstraintLayout commentMainInfo;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView commentUser;

  @NonNull
  public final CircularImageViewX headerIcon;

  @NonNull
  public final ImageView likeAction;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView replyTag;

  private ItemComment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentContent, @NonNull ConstraintLayout commentMainInfo,
      @NonNull TextView commentTime, @NonNull TextView commentUser,
      @NonNull CircularImageViewX headerIcon, @NonNull ImageView likeAction,
      @NonNull TextView likeNum, @NonNull TextView replyTag) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentMainInfo = commentMainInfo;
    this.commentTime = commentTime;
    this.commentUser = commentUser;
    this.headerIcon = headerIcon;
    this.likeAction = likeAction;
    this.likeNum = likeNum;
    this.replyTag = replyTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs the same way whether or not the root is then
    // added to the parent.
    View root = inflater.inflate(R.layout.item_comment_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComment2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. Any break lands on the throw, and id still holds the id that
    // was not found.
    missingId: {
      id = R.id.commentContent;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentMainInfo;
      // Here the search is among the root's descendants, so this lookup fails if the layout's
      // commentMainInfo is the root itself.
      ConstraintLayout commentMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (commentMainInfo == null) {
        break missingId;
      }

      id = R.id.commentTime;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.commentUser;
      TextView commentUser = ViewBindings.findChildViewById(rootView, id);
      if (commentUser == null) {
        break missingId;
      }

      id = R.id.header_icon;
      CircularImageViewX headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.likeAction;
      ImageView likeAction = ViewBindings.findChildViewById(rootView, id);
      if (likeAction == null) {
        break missingId;
      }

      id = R.id.likeNum;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.replyTag;
      TextView replyTag = ViewBindings.findChildViewById(rootView, id);
      if (replyTag == null) {
        break missingId;
      }

      // The cast makes a root of another type fail with a ClassCastException after all lookups
      // succeed.
      return new ItemComment2Binding((ConstraintLayout) rootView, commentContent, commentMainInfo,
          commentTime, commentUser, headerIcon, likeAction, likeNum, replyTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
