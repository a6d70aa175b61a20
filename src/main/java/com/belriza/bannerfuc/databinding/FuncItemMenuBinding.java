/*
 * Wraps the func_item_menu layout, whose root is itself a single TextView, so the binding needs no
 * child lookups and cannot report a missing view.
 */
package com.belriza.bannerfuc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belriza.bannerfuc.R;

public final class FuncItemMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMenuName;

  private FuncItemMenuBinding(@NonNull TextView rootView, @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FuncItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuncItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.func_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuncItemMenuBinding bind(@NonNull View rootView) {
    // An explicit check is needed because bind does no id lookup that would otherwise fail; a null
    // root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the menu text itself, so tvMenuName and getRoot return the same object. A
    // root that is not a TextView throws ClassCastException here.
    TextView tvMenuName = (TextView) rootView;

    return new FuncItemMenuBinding((TextView) rootView, tvMenuName);
  }
}
