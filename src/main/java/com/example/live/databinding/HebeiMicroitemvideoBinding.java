/*
 * Binds the hebei_microitemvideo layout, a ConstraintLayout root with six required children, to
 * typed fields. Either inflate overload creates the tree and passes it to bind. bind resolves the
 * children by id in declaration order. It either returns a fully populated instance or throws,
 * naming the first id not found. Instances come only from bind, since the constructor is private.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.CornerBlurView;
import com.example.live.R;
import com.belriza.commonservicemodule.ui.ReadPlayView2;

public final class HebeiMicroitemvideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerPlay;

  @NonNull
  public final CornerBlurView hamapiImage;

  /**
   * Holds the view with id layout; the constructor parameter layout is stored here.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final ReadPlayView2 play;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final TextView tvTitle;

  private HebeiMicroitemvideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerPlay, @NonNull CornerBlurView hamapiImage,
      @NonNull RelativeLayout layout, @NonNull ReadPlayView2 play,
      @NonNull RelativeLayout rlLive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.centerPlay = centerPlay;
    this.hamapiImage = hamapiImage;
    this.layout_2 = layout;
    this.play = play;
    this.rlLive = rlLive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HebeiMicroitemvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HebeiMicroitemvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hebei_microitemvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HebeiMicroitemvideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the failure path after the block can report which view was
    // missing. For example, if play is absent, id equals R.id.play when the break leaves the
    // block, and rl_live and tv_title are never searched.
    missingId: {
      id = R.id.center_play;
      View centerPlay = ViewBindings.findChildViewById(rootView, id);
      if (centerPlay == null) {
        break missingId;
      }

      id = R.id.hamapiImage;
      CornerBlurView hamapiImage = ViewBindings.findChildViewById(rootView, id);
      if (hamapiImage == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.play;
      ReadPlayView2 play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rl_live;
      RelativeLayout rlLive = ViewBindings.findChildViewById(rootView, id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new HebeiMicroitemvideoBinding((ConstraintLayout) rootView, centerPlay, hamapiImage,
          layout, play, rlLive, tvTitle);
    }
    // Builds the message from the id's resource name. If only tv_title is missing, the name ends
    // in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
