/*
 * Binds the hebei_microlive_comment_item layout, a RelativeLayout holding a CircularImageViewX and
 * a TextView, to typed fields. inflate creates the tree and defers to bind, which requires both
 * children and throws when either is absent.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.CircularImageViewX;
import com.example.live.R;

public final class HebeiMicroliveCommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageViewX ivHead;

  @NonNull
  public final TextView tvCommentContent;

  private HebeiMicroliveCommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageViewX ivHead, @NonNull TextView tvCommentContent) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvCommentContent = tvCommentContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HebeiMicroliveCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HebeiMicroliveCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params; attachToParent set with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.hebei_microlive_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HebeiMicroliveCommentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_head is missing, tv_comment_content is never looked up, and the message names iv_head.
    missingId: {
      id = R.id.iv_head;
      CircularImageViewX ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      // Reached only when both children exist; the root must be a RelativeLayout or the cast
      // throws.
      return new HebeiMicroliveCommentItemBinding((RelativeLayout) rootView, ivHead,
          tvCommentContent);
    }
    // Only reached through a break, so id still holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
