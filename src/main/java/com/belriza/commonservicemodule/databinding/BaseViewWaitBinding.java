/*
 * Wraps the base_view_wait layout, whose ConstraintLayout root holds one AVLoadingIndicatorView.
 * inflate produces the tree, and bind finds the indicator by id. bind either returns a binding
 * that exposes the indicator as a typed field or throws when it is absent.
 */
package com.belriza.commonservicemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class BaseViewWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the indicator class, so the view at this id must be that class or a subclass. The
   * generic result of findChildViewById is cast on assignment, and a different type throws
   * ClassCastException there.
   */
  @NonNull
  public final AVLoadingIndicatorView avBaseWaitLoading;

  private BaseViewWaitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avBaseWaitLoading) {
    this.rootView = rootView;
    this.avBaseWaitLoading = avBaseWaitLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_view_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewWaitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so av_base_wait_loading is the only id the error message can name.
      id = R.id.av_base_wait_loading;
      AVLoadingIndicatorView avBaseWaitLoading = ViewBindings.findChildViewById(rootView, id);
      if (avBaseWaitLoading == null) {
        break missingId;
      }

      return new BaseViewWaitBinding((ConstraintLayout) rootView, avBaseWaitLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
