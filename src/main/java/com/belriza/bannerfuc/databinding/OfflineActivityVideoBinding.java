/*
 * Binds the offline video activity layout: a ConstraintLayout root holding a VideoView from the
 * doikki video player library, a plain View for the status bar area and a title TextView. The
 * inflate overloads and bind share one path. bind resolves the three children in order and hands
 * them to the private constructor only when all are present.
 */
package com.belriza.bannerfuc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.bannerfuc.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class OfflineActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView player;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView titleTv;

  private OfflineActivityVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView player, @NonNull View statusBarView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.player = player;
    this.statusBarView = statusBarView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.offline_activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineActivityVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run player, status bar, then title, and the first null stops the chain. So when
      // both player and title are absent, only player is reported.
      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new OfflineActivityVideoBinding((ConstraintLayout) rootView, player, statusBarView,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
