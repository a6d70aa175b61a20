/*
 * Binds the layout_del_tip_pop layout, whose root is a FrameLayout, to its three text views:
 * titleTv, okTv and cancelTv. Inflation flows into bind, which finds each view by id and returns
 * the holder or throws NullPointerException naming the missing one.
 */
package com.example.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.download.R;

public final class LayoutDelTipPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Called only by bind after all three views are found.
   */
  private LayoutDelTipPopBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView okTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.okTv = okTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDelTipPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDelTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the FrameLayout itself. Attaching, when requested, is
    // done explicitly next.
    View root = inflater.inflate(R.layout.layout_del_tip_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDelTipPopBinding bind(@NonNull View rootView) {
    int id;
    // The order is cancelTv, okTv, titleTv. The first null result breaks out with id holding that
    // view's id; otherwise the return below runs.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout, unlike the
      // ConstraintLayout roots of the other bindings.
      return new LayoutDelTipPopBinding((FrameLayout) rootView, cancelTv, okTv, titleTv);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
