/*
 * Wraps the inflated home_activity_content layout, holding its RelativeLayout root and two
 * required children, a FrameLayout and a BottomNavigationView. Both inflate overloads build the
 * view tree and hand it to bind. bind looks up each child by id in a fixed order, then either
 * builds the binding or throws, naming the first id it could not find. The constructor is private,
 * so bind is the only way to get an instance, and each public field is non-null.
 */
package com.belriza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belriza.home.R;

public final class HomeActivityContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final BottomNavigationView navBottom;

  private HomeActivityContentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout homeContainer, @NonNull BottomNavigationView navBottom) {
    this.rootView = rootView;
    this.homeContainer = homeContainer;
    this.navBottom = navBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only so it can supply layout params, and the attaching is left to the
    // next step. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.home_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.home_container;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.nav_bottom;
      BottomNavigationView navBottom = ViewBindings.findChildViewById(rootView, id);
      if (navBottom == null) {
        break missingId;
      }

      return new HomeActivityContentBinding((RelativeLayout) rootView, homeContainer, navBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
