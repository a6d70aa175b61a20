/*
 * Wraps the inflated home_fragment_home layout, a ConstraintLayout root holding a TitleBar and a
 * RecyclerView, both required. inflate creates the tree and passes it to bind, which finds the two
 * children by id, home_titlebar first, and either returns the binding or throws naming the missing
 * id.
 */
package com.belriza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.ui.TitleBar;
import com.belriza.home.R;

public final class HomeFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar homeTitlebar;

  @NonNull
  public final RecyclerView rvHome;

  private HomeFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar homeTitlebar, @NonNull RecyclerView rvHome) {
    this.rootView = rootView;
    this.homeTitlebar = homeTitlebar;
    this.rvHome = rvHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attachToParent alone decides whether the root is added
    // to parent below; parent still supplies layout params.
    View root = inflater.inflate(R.layout.home_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.home_titlebar;
      TitleBar homeTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (homeTitlebar == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      // Reached only if both lookups found a view. If home_titlebar is missing, rv_home is never
      // looked up and the exception names home_titlebar.
      return new HomeFragmentHomeBinding((ConstraintLayout) rootView, homeTitlebar, rvHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
