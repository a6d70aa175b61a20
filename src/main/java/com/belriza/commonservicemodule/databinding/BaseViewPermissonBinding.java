/*
 * Wraps the base_view_permisson layout, a ConstraintLayout root holding two required ImageViews.
 * Both inflate overloads create the tree and route it through bind, which is also the entry point
 * for a tree inflated elsewhere. bind checks each child in turn and builds the binding only when
 * both are found.
 */
package com.belriza.commonservicemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.R;

public final class BaseViewPermissonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBaseNoPermission;

  @NonNull
  public final ImageView ivBaseNoPermissionBack;

  private BaseViewPermissonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBaseNoPermission, @NonNull ImageView ivBaseNoPermissionBack) {
    this.rootView = rootView;
    this.ivBaseNoPermission = ivBaseNoPermission;
    this.ivBaseNoPermissionBack = ivBaseNoPermissionBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewPermissonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewPermissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_view_permisson, parent, false);
    if (attachToParent) {
      // addView with no explicit params keeps the LayoutParams the inflater already gave the root,
      // so the view is sized as declared in the layout and added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewPermissonBinding bind(@NonNull View rootView) {
    int id;
    // iv_base_no_permission is checked first, so if both images are missing the error names that
    // one.
    missingId: {
      id = R.id.iv_base_no_permission;
      ImageView ivBaseNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseNoPermission == null) {
        break missingId;
      }

      id = R.id.iv_base_no_permission_back;
      ImageView ivBaseNoPermissionBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseNoPermissionBack == null) {
        break missingId;
      }

      return new BaseViewPermissonBinding((ConstraintLayout) rootView, ivBaseNoPermission,
          ivBaseNoPermissionBack);
    }
    // Each break follows an assignment to id, so id here is always the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
