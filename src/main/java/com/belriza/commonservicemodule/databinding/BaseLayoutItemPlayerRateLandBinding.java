/*
 * Binds the base_layout_item_player_rate_land layout, a ConstraintLayout root holding the
 * tvBasePlayerRateLand TextView and the vBasePlayerRateLine view, both required. Callers inflate
 * through either overload or pass an already inflated root to bind, which resolves the two
 * children and throws if either is absent.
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

public final class BaseLayoutItemPlayerRateLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBasePlayerRateLand;

  @NonNull
  public final View vBasePlayerRateLine;

  private BaseLayoutItemPlayerRateLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBasePlayerRateLand, @NonNull View vBasePlayerRateLine) {
    this.rootView = rootView;
    this.tvBasePlayerRateLand = tvBasePlayerRateLand;
    this.vBasePlayerRateLine = vBasePlayerRateLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutItemPlayerRateLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutItemPlayerRateLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root correct layout params while leaving
    // the attach decision to the flag below.
    View root = inflater.inflate(R.layout.base_layout_item_player_rate_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutItemPlayerRateLandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_base_player_rate_land;
      TextView tvBasePlayerRateLand = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePlayerRateLand == null) {
        break missingId;
      }

      id = R.id.v_base_player_rate_line;
      // Declared as plain View, so any view type carrying this id satisfies the lookup.
      View vBasePlayerRateLine = ViewBindings.findChildViewById(rootView, id);
      if (vBasePlayerRateLine == null) {
        break missingId;
      }

      // Both lookups succeeded; the root cast assumes a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new BaseLayoutItemPlayerRateLandBinding((ConstraintLayout) rootView,
          tvBasePlayerRateLand, vBasePlayerRateLine);
    }
    // Example: when the text view is found but the line view is not, id still equals
    // R.id.v_base_player_rate_line, so the message names v_base_player_rate_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
