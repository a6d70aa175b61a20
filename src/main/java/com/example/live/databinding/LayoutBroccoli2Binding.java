/*
 * Binds layout_broccoli2, whose root is a LinearLayout, to a holder that keeps the root under two
 * names along with six child views v1 to v6. inflate builds the tree and passes it to bind, which
 * casts the root first and then finds the children in order. The private constructor runs only
 * when all six exist. Because broccoliLayout and rootView are the same object, getRoot() and
 * broccoliLayout can be used interchangeably.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

public final class LayoutBroccoli2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout broccoliLayout;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  private LayoutBroccoli2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout broccoliLayout, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4, @NonNull View v5, @NonNull View v6) {
    this.rootView = rootView;
    this.broccoliLayout = broccoliLayout;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBroccoli2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBroccoli2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the add is manual and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_broccoli2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBroccoli2Binding bind(@NonNull View rootView) {
    // The root view itself is the broccoli layout.
    LinearLayout broccoliLayout = (LinearLayout) rootView;
    // The root cast happens before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when v1 to v6 are all present.
    int id;
    // A missing child breaks out with id left at its ID; if v1 is absent, no other child is
    // searched and the error names v1.
    missingId: {
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      return new LayoutBroccoli2Binding((LinearLayout) rootView, broccoliLayout, v1, v2, v3, v4, v5,
          v6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
