/*
 * Binds the base_layout_code_rate layout: a ConstraintLayout root, also exposed as
 * clBasePlayerRightLandContainer, plus one required RecyclerView. The inflate overloads inflate
 * the layout and pass its root to bind, which casts the root and then looks up the RecyclerView.
 */
package com.belriza.commonservicemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.R;

public final class BaseLayoutCodeRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBasePlayerRightLandContainer;

  @NonNull
  public final RecyclerView rvPlayerCodeRateLand;

  private BaseLayoutCodeRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBasePlayerRightLandContainer,
      @NonNull RecyclerView rvPlayerCodeRateLand) {
    this.rootView = rootView;
    this.clBasePlayerRightLandContainer = clBasePlayerRightLandContainer;
    this.rvPlayerCodeRateLand = rvPlayerCodeRateLand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutCodeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutCodeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout_code_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutCodeRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The container field and rootView are the same view object; the cast throws
      // ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout clBasePlayerRightLandContainer = (ConstraintLayout) rootView;

      id = R.id.rv_player_code_rate_land;
      // Searches below the root; if the RecyclerView is missing, id still holds its id, so the
      // thrown message names rv_player_code_rate_land.
      RecyclerView rvPlayerCodeRateLand = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayerCodeRateLand == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the container.
      return new BaseLayoutCodeRateBinding((ConstraintLayout) rootView,
          clBasePlayerRightLandContainer, rvPlayerCodeRateLand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
