/*
 * Wraps the home_item_course_advert layout, a ConstraintLayout root with a single ImageView.
 * inflate creates the tree and passes it to bind. bind either finds that one image by id and
 * returns the binding, or throws with the id's resource name.
 */
package com.belriza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.home.R;

/**
 * Built only through bind, so ivHomeCourseAdvert is always a view that was found under the root.
 */
public final class HomeItemCourseAdvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeCourseAdvert;

  private HomeItemCourseAdvertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeCourseAdvert) {
    this.rootView = rootView;
    this.ivHomeCourseAdvert = ivHomeCourseAdvert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemCourseAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemCourseAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root; attaching, if asked for,
    // is done separately below.
    View root = inflater.inflate(R.layout.home_item_course_advert, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemCourseAdvertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one lookup, a break here always means iv_home_course_advert is absent under the
    // root.
    missingId: {
      id = R.id.iv_home_course_advert;
      ImageView ivHomeCourseAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCourseAdvert == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new HomeItemCourseAdvertBinding((ConstraintLayout) rootView, ivHomeCourseAdvert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
