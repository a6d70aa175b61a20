/*
 * Wraps the item_live layout, whose root is a CardView, in a holder that exposes one ImageView,
 * one LinearLayout and four TextViews found inside it. The inflate overloads build the view tree
 * and pass its root to bind. bind looks up every child by resource ID in a fixed order and calls
 * the private constructor only when all six are found. A holder therefore never has a null child
 * field, and getRoot returns the same CardView that was bound.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

public final class ItemLiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivHomeComponentLive;

  @NonNull
  public final LinearLayout llHomeComponentChildLive;

  @NonNull
  public final TextView tvHomeComponentLiveSecTitle;

  @NonNull
  public final TextView tvHomeComponentLiveStatus;

  @NonNull
  public final TextView tvHomeComponentLiveTag;

  @NonNull
  public final TextView tvHomeComponentLiveTitle;

  private ItemLiveBinding(@NonNull CardView rootView, @NonNull ImageView ivHomeComponentLive,
      @NonNull LinearLayout llHomeComponentChildLive, @NonNull TextView tvHomeComponentLiveSecTitle,
      @NonNull TextView tvHomeComponentLiveStatus, @NonNull TextView tvHomeComponentLiveTag,
      @NonNull TextView tvHomeComponentLiveTitle) {
    this.rootView = rootView;
    this.ivHomeComponentLive = ivHomeComponentLive;
    this.llHomeComponentChildLive = llHomeComponentChildLive;
    this.tvHomeComponentLiveSecTitle = tvHomeComponentLiveSecTitle;
    this.tvHomeComponentLiveStatus = tvHomeComponentLiveStatus;
    this.tvHomeComponentLiveTag = tvHomeComponentLiveTag;
    this.tvHomeComponentLiveTitle = tvHomeComponentLiveTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached at inflate time; the root is added by hand below, so bind runs on the
    // same tree either way. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing child. If
    // tv_home_component_live_status is absent, the image, the child layout and the second title
    // were found, id equals R.id.tv_home_component_live_status, and the tag and title are never
    // searched.
    missingId: {
      id = R.id.iv_home_component_live;
      ImageView ivHomeComponentLive = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeComponentLive == null) {
        break missingId;
      }

      id = R.id.ll_home_component_child_live;
      LinearLayout llHomeComponentChildLive = ViewBindings.findChildViewById(rootView, id);
      if (llHomeComponentChildLive == null) {
        break missingId;
      }

      id = R.id.tv_home_component_live_sec_title;
      TextView tvHomeComponentLiveSecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeComponentLiveSecTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_component_live_status;
      TextView tvHomeComponentLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeComponentLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_home_component_live_tag;
      TextView tvHomeComponentLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeComponentLiveTag == null) {
        break missingId;
      }

      id = R.id.tv_home_component_live_title;
      TextView tvHomeComponentLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeComponentLiveTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a CardView.
      return new ItemLiveBinding((CardView) rootView, ivHomeComponentLive, llHomeComponentChildLive,
          tvHomeComponentLiveSecTitle, tvHomeComponentLiveStatus, tvHomeComponentLiveTag,
          tvHomeComponentLiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
