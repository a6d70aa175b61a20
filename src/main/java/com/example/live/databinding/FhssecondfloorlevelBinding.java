/*
 * Binds the _fhssecondfloorlevel layout, whose root is an XSmartRefreshLayout that contains a
 * RecyclerView. Only the RecyclerView is looked up by id. The refresh layout is the root itself,
 * so getRoot and secondFloorRefresh always return the same object.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;
import com.example.live.XSmartRefreshLayout;

public final class FhssecondfloorlevelBinding implements ViewBinding {
  @NonNull
  private final XSmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView secondFloorRecyclerView;

  /**
   * Same instance as the private root, exposed under its own name.
   */
  @NonNull
  public final XSmartRefreshLayout secondFloorRefresh;

  private FhssecondfloorlevelBinding(@NonNull XSmartRefreshLayout rootView,
      @NonNull RecyclerView secondFloorRecyclerView,
      @NonNull XSmartRefreshLayout secondFloorRefresh) {
    this.rootView = rootView;
    this.secondFloorRecyclerView = secondFloorRecyclerView;
    this.secondFloorRefresh = secondFloorRefresh;
  }

  @Override
  @NonNull
  public XSmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FhssecondfloorlevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FhssecondfloorlevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; with attachToParent true the root is added to parent afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout._fhssecondfloorlevel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FhssecondfloorlevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only id checked, so the exception can only ever name secondFloorRecyclerView.
      id = R.id.secondFloorRecyclerView;
      RecyclerView secondFloorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondFloorRecyclerView == null) {
        break missingId;
      }

      // The root view is itself the refresh layout.
      XSmartRefreshLayout secondFloorRefresh = (XSmartRefreshLayout) rootView;

      // Both arguments come from the same root. A root of another type has already thrown
      // ClassCastException at the cast just above, before reaching here.
      return new FhssecondfloorlevelBinding((XSmartRefreshLayout) rootView,
          secondFloorRecyclerView, secondFloorRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
