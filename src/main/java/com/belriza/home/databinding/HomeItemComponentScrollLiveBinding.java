/*
 * Binds the home_item_component_scroll_live layout to typed fields. Its root is a CardView that
 * holds an ImageView, a LinearLayout and four TextViews. inflate builds the tree and passes it to
 * bind. bind resolves all six children by id in a fixed order and returns a binding only when
 * every one is found. Otherwise it throws, naming the first id that was absent. The fields and
 * getRoot then give direct access to these views for as long as the binding is kept.
 */
package com.belriza.home.databinding;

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

import com.belriza.home.R;

/**
 * Holds no state beyond final view references, so a binding stays tied to the one view tree it was
 * made from.
 */
public final class HomeItemComponentScrollLiveBinding implements ViewBinding {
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
  public final TextView tvHomeComponentLiveTitle;

  @NonNull
  public final TextView tvHomeLiveTag;

  /**
   * Private: the only route to an instance is through bind, which guarantees that each argument is
   * non-null.
   */
  private HomeItemComponentScrollLiveBinding(@NonNull CardView rootView,
      @NonNull ImageView ivHomeComponentLive, @NonNull LinearLayout llHomeComponentChildLive,
      @NonNull TextView tvHomeComponentLiveSecTitle, @NonNull TextView tvHomeComponentLiveStatus,
      @NonNull TextView tvHomeComponentLiveTitle, @NonNull TextView tvHomeLiveTag) {
    this.rootView = rootView;
    this.ivHomeComponentLive = ivHomeComponentLive;
    this.llHomeComponentChildLive = llHomeComponentChildLive;
    this.tvHomeComponentLiveSecTitle = tvHomeComponentLiveSecTitle;
    this.tvHomeComponentLiveStatus = tvHomeComponentLiveStatus;
    this.tvHomeComponentLiveTitle = tvHomeComponentLiveTitle;
    this.tvHomeLiveTag = tvHomeLiveTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemComponentScrollLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root gets no container-specific layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemComponentScrollLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is done by the addView call below, so that
    // root remains the CardView from the layout rather than the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.home_item_component_scroll_live, parent, false);
    // Attaching requires a non-null parent; with a null parent and attachToParent true, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after the optional attach, so a missing-view error leaves root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static HomeItemComponentScrollLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Six lookups run in sequence, and a break ends them at the first null. For example, with the
    // image and LinearLayout present but tv_home_component_live_sec_title absent, id holds that
    // third id. The status, title and tag lookups never run.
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

      id = R.id.tv_home_component_live_title;
      TextView tvHomeComponentLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeComponentLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_live_tag;
      TextView tvHomeLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLiveTag == null) {
        break missingId;
      }

      // Reached only after all six views were found; the cast throws ClassCastException if the
      // root is not a CardView.
      return new HomeItemComponentScrollLiveBinding((CardView) rootView, ivHomeComponentLive,
          llHomeComponentChildLive, tvHomeComponentLiveSecTitle, tvHomeComponentLiveStatus,
          tvHomeComponentLiveTitle, tvHomeLiveTag);
    }
    // Turns the id that was not found into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException carrying that name, rather than returning a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
