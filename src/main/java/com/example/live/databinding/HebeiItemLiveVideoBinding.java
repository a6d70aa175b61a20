/*
 * Holds the views of one inflated hebei_item_live_video layout as final fields. Either inflate
 * overload inflates the layout and passes the root to bind. bind can also be called on a view
 * already inflated from that layout. bind resolves all four children by id, so a returned binding
 * never carries a null view.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.CornerBlurView;
import com.example.live.ExpandLayout;
import com.example.live.R;

/**
 * 直播 item
 */
public final class HebeiItemLiveVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView centerButton;

  @NonNull
  public final CornerBlurView livePoster;

  @NonNull
  public final RelativeLayout liveVideo;

  @NonNull
  public final ExpandLayout summary;

  /**
   * Private so that only bind builds an instance, and only after every child has been found under
   * the same root.
   */
  private HebeiItemLiveVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView centerButton, @NonNull CornerBlurView livePoster,
      @NonNull RelativeLayout liveVideo, @NonNull ExpandLayout summary) {
    this.rootView = rootView;
    this.centerButton = centerButton;
    this.livePoster = livePoster;
    this.liveVideo = liveVideo;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HebeiItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HebeiItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when the caller asks for it; parent only supplies layout
    // parameters for the root. The addView below does the attaching, and it throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.hebei_item_live_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HebeiItemLiveVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. The first null breaks out of this block with id still holding
    // that view's id, so only the earliest missing view is reported. On success, the cast requires
    // the root to be a LinearLayout.
    missingId: {
      id = R.id.centerButton;
      ImageView centerButton = ViewBindings.findChildViewById(rootView, id);
      if (centerButton == null) {
        break missingId;
      }

      id = R.id.livePoster;
      CornerBlurView livePoster = ViewBindings.findChildViewById(rootView, id);
      if (livePoster == null) {
        break missingId;
      }

      id = R.id.liveVideo;
      RelativeLayout liveVideo = ViewBindings.findChildViewById(rootView, id);
      if (liveVideo == null) {
        break missingId;
      }

      id = R.id.summary;
      ExpandLayout summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      return new HebeiItemLiveVideoBinding((LinearLayout) rootView, centerButton, livePoster,
          liveVideo, summary);
    }
    // Example: if centerButton is found but livePoster is not, id holds R.id.livePoster here and
    // the message ends with its resource name in package:id/livePoster form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
