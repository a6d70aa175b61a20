/*
 * Binds the views of the item_comment_1 layout, one comment row, to typed fields. Each inflate
 * overload builds the row and passes its root to bind. bind resolves nine children by id in a
 * fixed order, stops at the first one that is missing, and throws a NullPointerException naming
 * it. The root view itself is used as both getRoot() and commentMainInfo, so it has to be a
 * ConstraintLayout.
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

public final class ItemComment1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authorLogo;

  @NonNull
  public final TextView commentArea;

  @NonNull
  public final TextView commentContent;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching for
   * a child.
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
  public final ImageView topLogo;

  private ItemComment1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView authorLogo,
      @NonNull TextView commentArea, @NonNull TextView commentContent,
      @NonNull ConstraintLayout commentMainInfo, @NonNull TextView commentTime,
      @NonNull TextView commentUser, @NonNull CircularImageViewX headerIcon,
      @NonNull ImageView likeAction, @NonNull TextView likeNum, @NonNull ImageView topLogo) {
    this.rootView = rootView;
    this.authorLogo = authorLogo;
    this.commentArea = commentArea;
    this.commentContent = commentContent;
    this.commentMainInfo = commentMainInfo;
    this.commentTime = commentTime;
    this.commentUser = commentUser;
    this.headerIcon = headerIcon;
    this.likeAction = likeAction;
    this.likeNum = likeNum;
    this.topLogo = topLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView attaches the root afterwards when
    // the caller asks for it.
    View root = inflater.inflate(R.layout.item_comment_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComment1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw below, while id keeps the id of the lookup that
    // failed.
    missingId: {
      id = R.id.authorLogo;
      ImageView authorLogo = ViewBindings.findChildViewById(rootView, id);
      if (authorLogo == null) {
        break missingId;
      }

      id = R.id.commentArea;
      TextView commentArea = ViewBindings.findChildViewById(rootView, id);
      if (commentArea == null) {
        break missingId;
      }

      id = R.id.commentContent;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById never matches the root itself. The
      // root is cast and used directly, so commentMainInfo can't be missing.
      ConstraintLayout commentMainInfo = (ConstraintLayout) rootView;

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

      id = R.id.top_logo;
      ImageView topLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      // Receives the root twice, once as rootView and once as commentMainInfo.
      return new ItemComment1Binding((ConstraintLayout) rootView, authorLogo, commentArea,
          commentContent, commentMainInfo, commentTime, commentUser, headerIcon, likeAction,
          likeNum, topLogo);
    }
    // Turns the id of the failed lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
