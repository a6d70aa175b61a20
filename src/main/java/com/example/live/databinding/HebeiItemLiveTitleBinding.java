/*
 * Binds the hebei_item_live_title layout: a RelativeLayout root with a CircularImageViewX and two
 * text views. inflate creates the tree, attaching it only when asked, and then calls bind. bind
 * looks up iv_head, tv_nickName and tv_publish_time in that order and reports the first missing
 * one by resource name.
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

public final class HebeiItemLiveTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found at iv_head. The field names are camel-cased forms of the ids, but error messages use the
   * ids as written.
   */
  @NonNull
  public final CircularImageViewX ivHead;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPublishTime;

  private HebeiItemLiveTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageViewX ivHead, @NonNull TextView tvNickName,
      @NonNull TextView tvPublishTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvNickName = tvNickName;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HebeiItemLiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HebeiItemLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; attachToParent true needs a non-null parent for the addView that
    // follows.
    View root = inflater.inflate(R.layout.hebei_item_live_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HebeiItemLiveTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head;
      CircularImageViewX ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or ClassCastException is thrown after all three lookups
      // have succeeded.
      return new HebeiItemLiveTitleBinding((RelativeLayout) rootView, ivHead, tvNickName,
          tvPublishTime);
    }
    // For example, with iv_head found but tv_nickName missing, id is R.id.tv_nickName and the
    // message names tv_nickName; tv_publish_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
