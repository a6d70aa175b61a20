/*
 * Binds layout_broccoli22, a ConstraintLayout root with one child v1, to a holder; the inflate
 * overloads build the tree and bind finds v1 before calling the private constructor.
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

public final class LayoutBroccoli22Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View v1;

  private LayoutBroccoli22Binding(@NonNull ConstraintLayout rootView, @NonNull View v1) {
    this.rootView = rootView;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBroccoli22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBroccoli22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes parent for layout params; the manual add below needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_broccoli22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBroccoli22Binding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block: a null v1 throws directly with the resource name of
    // R.id.v1, and the root must be a ConstraintLayout for the cast below.
    int id = R.id.v1;
    View v1 = ViewBindings.findChildViewById(rootView, id);
    if (v1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    return new LayoutBroccoli22Binding((ConstraintLayout) rootView, v1);
  }
}
