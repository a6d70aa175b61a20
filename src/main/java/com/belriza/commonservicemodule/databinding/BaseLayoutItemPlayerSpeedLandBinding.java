/*
 * Wraps one inflated speed item, a ConstraintLayout root holding a text view and a line view, and
 * exposes both children as final fields. Both inflate overloads end in bind. bind looks each child
 * up by id and calls the private constructor only when both are found, so every instance holds
 * non-null views from a single tree.
 */
package com.belriza.commonservicemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.R;

public final class BaseLayoutItemPlayerSpeedLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBasePlayerSpeedLand;

  @NonNull
  public final View vBasePlayerSpeedLine;

  private BaseLayoutItemPlayerSpeedLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBasePlayerSpeedLand, @NonNull View vBasePlayerSpeedLine) {
    this.rootView = rootView;
    this.tvBasePlayerSpeedLand = tvBasePlayerSpeedLand;
    this.vBasePlayerSpeedLine = vBasePlayerSpeedLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutItemPlayerSpeedLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutItemPlayerSpeedLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while inflate
    // still returns this layout's own root, which bind needs. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.base_layout_item_player_speed_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutItemPlayerSpeedLandBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.tv_base_player_speed_land;
      TextView tvBasePlayerSpeedLand = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePlayerSpeedLand == null) {
        break missingId;
      }

      id = R.id.v_base_player_speed_line;
      View vBasePlayerSpeedLine = ViewBindings.findChildViewById(rootView, id);
      if (vBasePlayerSpeedLine == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of another view type throws ClassCastException here,
      // after both lookups have already succeeded.
      return new BaseLayoutItemPlayerSpeedLandBinding((ConstraintLayout) rootView,
          tvBasePlayerSpeedLand, vBasePlayerSpeedLine);
    }
    // Reached only through a break, with id holding the first lookup that failed. For example, a
    // tree with the text view but no line view leaves id as R.id.v_base_player_speed_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
