/*
 * Wraps the valnovel_vod_player_float tree, giving typed access to a TXCloudVideoView from the
 * com.tencent.rtmp library and three image views inside a RelativeLayout root. Callers inflate it
 * detached or attached, or hand an existing tree to bind. Either way, bind resolves the video view
 * and the three images in order and only then casts the root and builds the binding.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binding for the valnovel_vod_player_float layout; the root must be a RelativeLayout holding
 * the cloud video view and three required image buttons.
 */
public final class ValnovelVodPlayerFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TXCloudVideoView, so the layout must use that class or a subclass at this ID; any
   * other view type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TXCloudVideoView valnovelFloatCloudVideoView;

  @NonNull
  public final ImageView valnovelIvClose;

  /**
   * The field name follows the valnovel_iv_paly ID exactly; changing that ID in the layout means
   * changing this field and every caller.
   */
  @NonNull
  public final ImageView valnovelIvPaly;

  @NonNull
  public final ImageView valnovelIvRecover;

  private ValnovelVodPlayerFloatBinding(@NonNull RelativeLayout rootView,
      @NonNull TXCloudVideoView valnovelFloatCloudVideoView,
      @NonNull ImageView valnovelIvClose, @NonNull ImageView valnovelIvPaly,
      @NonNull ImageView valnovelIvRecover) {
    this.rootView = rootView;
    this.valnovelFloatCloudVideoView = valnovelFloatCloudVideoView;
    this.valnovelIvClose = valnovelIvClose;
    this.valnovelIvPaly = valnovelIvPaly;
    this.valnovelIvRecover = valnovelIvRecover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValnovelVodPlayerFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValnovelVodPlayerFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root even when a parent is given;
    // adding it afterwards gives the same attached result.
    View root = inflater.inflate(R.layout.valnovel_vod_player_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValnovelVodPlayerFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.valnovel_float_cloud_video_view;
      // The video view is checked first, so a layout missing both it and an image reports
      // valnovel_float_cloud_video_view.
      TXCloudVideoView valnovelFloatCloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (valnovelFloatCloudVideoView == null) {
        break missingId;
      }

      id = R.id.valnovel_iv_close;
      ImageView valnovelIvClose = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvClose == null) {
        break missingId;
      }

      id = R.id.valnovel_iv_paly;
      ImageView valnovelIvPaly = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvPaly == null) {
        break missingId;
      }

      id = R.id.valnovel_iv_recover;
      ImageView valnovelIvRecover = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvRecover == null) {
        break missingId;
      }

      return new ValnovelVodPlayerFloatBinding((RelativeLayout) rootView,
          valnovelFloatCloudVideoView, valnovelIvClose, valnovelIvPaly, valnovelIvRecover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
