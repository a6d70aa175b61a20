/*
 * Binds the hebei_layout_xm_footer_pre layout, whose root is a NestedScrollView holding a
 * CountdownView and a TextView. Besides standalone inflate calls,
 * HebeiLayoutXmHeaderPreBinding.bind calls bind here on its container_countdown child, so that
 * included view must pass the same checks.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.example.live.R;

/**
 * 预告footer
 */
public final class HebeiLayoutXmFooterPreBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CountdownView xmFooterPreCountDown;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking it up, so it
   * needs no id check.
   */
  @NonNull
  public final NestedScrollView xmFooterPreLayout;

  @NonNull
  public final TextView xmFooterPreMake;

  private HebeiLayoutXmFooterPreBinding(@NonNull NestedScrollView rootView,
      @NonNull CountdownView xmFooterPreCountDown, @NonNull NestedScrollView xmFooterPreLayout,
      @NonNull TextView xmFooterPreMake) {
    this.rootView = rootView;
    this.xmFooterPreCountDown = xmFooterPreCountDown;
    this.xmFooterPreLayout = xmFooterPreLayout;
    this.xmFooterPreMake = xmFooterPreMake;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HebeiLayoutXmFooterPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HebeiLayoutXmFooterPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. addView attaches the root afterwards and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.hebei_layout_xm_footer_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HebeiLayoutXmFooterPreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only xmFooterPreCountDown and xmFooterPreMake are searched for, and a null from either
    // breaks out with id holding its id. A root that is not a NestedScrollView fails the cast with
    // ClassCastException instead.
    missingId: {
      id = R.id.xmFooterPreCountDown;
      CountdownView xmFooterPreCountDown = ViewBindings.findChildViewById(rootView, id);
      if (xmFooterPreCountDown == null) {
        break missingId;
      }

      NestedScrollView xmFooterPreLayout = (NestedScrollView) rootView;

      id = R.id.xmFooterPreMake;
      TextView xmFooterPreMake = ViewBindings.findChildViewById(rootView, id);
      if (xmFooterPreMake == null) {
        break missingId;
      }

      return new HebeiLayoutXmFooterPreBinding((NestedScrollView) rootView, xmFooterPreCountDown,
          xmFooterPreLayout, xmFooterPreMake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
