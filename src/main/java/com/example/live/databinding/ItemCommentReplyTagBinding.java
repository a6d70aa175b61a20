/*
 * Binds the item_comment_reply_tag layout, which exposes only its FrameLayout root and no child
 * views. inflate builds it and bind wraps the root after a null check.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.live.R;

public final class ItemCommentReplyTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemCommentReplyTagBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentReplyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_reply_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentReplyTagBinding bind(@NonNull View rootView) {
    // No child lookups exist here, so this explicit check is the only way bind reports bad input,
    // with a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that isn't a FrameLayout fails here with a ClassCastException.
    return new ItemCommentReplyTagBinding((FrameLayout) rootView);
  }
}
