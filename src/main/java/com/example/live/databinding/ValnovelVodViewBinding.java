/*
 * Gives typed access to the video surface and the three player controller views of
 * R.layout.valnovel_vod_view, under a RelativeLayout root. The inflate overloads build the layout
 * and pass its root to bind, which finds the four children in order and throws at the first one
 * missing, naming its resource. Only then does the private constructor store them in final fields.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;
import com.valnovel.ui.player.FloatPlayer;
import com.valnovel.ui.player.FullScreenPlayer;
import com.valnovel.ui.player.WindowPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds R.layout.valnovel_vod_view: the video surface plus the float, full screen and window
 * controllers, all required.
 */
public final class ValnovelVodViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TXCloudVideoView valnovelCloudVideoView;

  @NonNull
  public final FloatPlayer valnovelControllerFloat;

  @NonNull
  public final FullScreenPlayer valnovelControllerLarge;

  @NonNull
  public final WindowPlayer valnovelControllerSmall;

  /**
   * Private: instances come only from bind, after all four children are known to be non-null.
   */
  private ValnovelVodViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TXCloudVideoView valnovelCloudVideoView,
      @NonNull FloatPlayer valnovelControllerFloat,
      @NonNull FullScreenPlayer valnovelControllerLarge,
      @NonNull WindowPlayer valnovelControllerSmall) {
    this.rootView = rootView;
    this.valnovelCloudVideoView = valnovelCloudVideoView;
    this.valnovelControllerFloat = valnovelControllerFloat;
    this.valnovelControllerLarge = valnovelControllerLarge;
    this.valnovelControllerSmall = valnovelControllerSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout params are not applied at inflation.
   */
  @NonNull
  public static ValnovelVodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValnovelVodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater for layout params even when not attaching; addView runs only
    // when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.valnovel_vod_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValnovelVodViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if valnovel_controller_large is missing, the first two lookups succeed, id is left
    // at R.id.valnovel_controller_large, and valnovel_controller_small is never searched.
    missingId: {
      id = R.id.valnovel_cloud_video_view;
      TXCloudVideoView valnovelCloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (valnovelCloudVideoView == null) {
        break missingId;
      }

      id = R.id.valnovel_controller_float;
      FloatPlayer valnovelControllerFloat = ViewBindings.findChildViewById(rootView, id);
      if (valnovelControllerFloat == null) {
        break missingId;
      }

      id = R.id.valnovel_controller_large;
      FullScreenPlayer valnovelControllerLarge = ViewBindings.findChildViewById(rootView, id);
      if (valnovelControllerLarge == null) {
        break missingId;
      }

      id = R.id.valnovel_controller_small;
      WindowPlayer valnovelControllerSmall = ViewBindings.findChildViewById(rootView, id);
      if (valnovelControllerSmall == null) {
        break missingId;
      }

      // The three controller arguments have distinct types, so a mix-up among them fails to
      // compile. The cast to RelativeLayout is not checked beforehand and throws
      // ClassCastException for any other root type.
      return new ValnovelVodViewBinding((RelativeLayout) rootView, valnovelCloudVideoView,
          valnovelControllerFloat, valnovelControllerLarge, valnovelControllerSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
