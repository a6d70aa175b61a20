/*
 * Binds the base_layout_item_player_speed layout, whose root is itself the only bound view, a
 * TextView. bind performs no child lookup; it casts the root and stores it both as rootView and as
 * tvBasePlayerSpeed.
 */
package com.belriza.commonservicemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belriza.commonservicemodule.R;

public final class BaseLayoutItemPlayerSpeedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvBasePlayerSpeed;

  private BaseLayoutItemPlayerSpeedBinding(@NonNull TextView rootView,
      @NonNull TextView tvBasePlayerSpeed) {
    this.rootView = rootView;
    this.tvBasePlayerSpeed = tvBasePlayerSpeed;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutItemPlayerSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutItemPlayerSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_item_player_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutItemPlayerSpeedBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no lookup call touches rootView first; the
    // exception message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView; both fields then point to
    // the same object.
    TextView tvBasePlayerSpeed = (TextView) rootView;

    return new BaseLayoutItemPlayerSpeedBinding((TextView) rootView, tvBasePlayerSpeed);
  }
}
