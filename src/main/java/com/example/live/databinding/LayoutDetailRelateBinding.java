/*
 * Wraps layout_detail_relate, a LinearLayout root, in a holder that exposes only that root; no
 * children are looked up, so bind just checks and casts the view.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.live.R;

public final class LayoutDetailRelateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDetailRelateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailRelateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailRelateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_detail_relate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailRelateBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard, so a null root
    // is rejected here instead of being stored as the holder's root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDetailRelateBinding((LinearLayout) rootView);
  }
}
