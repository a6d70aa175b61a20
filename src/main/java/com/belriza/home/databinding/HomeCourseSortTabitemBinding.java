/*
 * Wraps the home_course_sort_tabitem layout, whose root is itself a TextView, so there are no
 * child views to look up. inflate creates the view and passes it to bind, which only checks that
 * it is non-null and casts it.
 */
package com.belriza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belriza.home.R;

import java.util.Objects;

public final class HomeCourseSortTabitemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private HomeCourseSortTabitemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCourseSortTabitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCourseSortTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_course_sort_tabitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCourseSortTabitemBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException carrying the message rootView, before
    // the cast below is reached.
    Objects.requireNonNull(rootView, "rootView");

    return new HomeCourseSortTabitemBinding((TextView) rootView);
  }
}
