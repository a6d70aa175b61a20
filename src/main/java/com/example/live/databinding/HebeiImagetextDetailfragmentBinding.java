/*
 * Binds the hebei_imagetext_detailfragment layout: a ConstraintLayout root holding an included
 * loading layout and a WebBrowser view. bind first resolves the include and wraps it with
 * LibRequestLoadingLayoutBinding.bind, then finds the WebBrowser. It builds the holder only once
 * both are present.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;
import com.example.live.WebBrowser;

public final class HebeiImagetextDetailfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view; the included layout's views are reached through this object.
   */
  @NonNull
  public final LibRequestLoadingLayoutBinding mLoadingView;

  @NonNull
  public final WebBrowser mNewsContentView;

  private HebeiImagetextDetailfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LibRequestLoadingLayoutBinding mLoadingView,
      @NonNull WebBrowser mNewsContentView) {
    this.rootView = rootView;
    this.mLoadingView = mLoadingView;
    this.mNewsContentView = mNewsContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HebeiImagetextDetailfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HebeiImagetextDetailfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attachment is a separate,
    // explicit step.
    View root = inflater.inflate(R.layout.hebei_imagetext_detailfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HebeiImagetextDetailfragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mLoadingView;
      View mLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingView == null) {
        break missingId;
      }
      // The nested bind runs before mNewsContentView is checked, so a failure inside the include
      // is thrown first, and not through the missingId block.
      LibRequestLoadingLayoutBinding binding_mLoadingView = LibRequestLoadingLayoutBinding.bind(mLoadingView);

      id = R.id.mNewsContentView;
      // WebBrowser is the cast target of the generic lookup; a view of another class at this id
      // fails with ClassCastException.
      WebBrowser mNewsContentView = ViewBindings.findChildViewById(rootView, id);
      if (mNewsContentView == null) {
        break missingId;
      }

      return new HebeiImagetextDetailfragmentBinding((ConstraintLayout) rootView,
          binding_mLoadingView, mNewsContentView);
    }
    // For example, if the include is present but mNewsContentView is not, id still holds
    // R.id.mNewsContentView when the block is left, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
