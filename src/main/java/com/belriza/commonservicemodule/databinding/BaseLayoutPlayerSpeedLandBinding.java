/*
 * Wraps the landscape speed panel, a ConstraintLayout root with a title text and a RecyclerView,
 * and exposes them as final fields. Both inflate overloads end in bind, which resolves each child
 * by id and calls the private constructor only when all are found. The container field is the root
 * itself, not a separate child.
 */
package com.belriza.commonservicemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.R;

public final class BaseLayoutPlayerSpeedLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(): bind assigns the cast root here instead of looking up a
   * child id.
   */
  @NonNull
  public final ConstraintLayout clBasePlayerLandContainer;

  @NonNull
  public final RecyclerView rvPlayerSpeedLand;

  @NonNull
  public final TextView tvSpeedTitle;

  private BaseLayoutPlayerSpeedLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBasePlayerLandContainer, @NonNull RecyclerView rvPlayerSpeedLand,
      @NonNull TextView tvSpeedTitle) {
    this.rootView = rootView;
    this.clBasePlayerLandContainer = clBasePlayerLandContainer;
    this.rvPlayerSpeedLand = rvPlayerSpeedLand;
    this.tvSpeedTitle = tvSpeedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutPlayerSpeedLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutPlayerSpeedLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attaching inflate would return the parent instead of this layout's root, so attach stays
    // false and the root is added afterwards. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.base_layout_player_speed_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutPlayerSpeedLandBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception below.
      ConstraintLayout clBasePlayerLandContainer = (ConstraintLayout) rootView;

      id = R.id.rv_player_speed_land;
      RecyclerView rvPlayerSpeedLand = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayerSpeedLand == null) {
        break missingId;
      }

      id = R.id.tv_speed_title;
      TextView tvSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      return new BaseLayoutPlayerSpeedLandBinding((ConstraintLayout) rootView,
          clBasePlayerLandContainer, rvPlayerSpeedLand, tvSpeedTitle);
    }
    // id holds whichever lookup failed first. With the RecyclerView present but tv_speed_title
    // absent, the message names tv_speed_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
