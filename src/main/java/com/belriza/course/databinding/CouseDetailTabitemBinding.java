/*
 * Wraps one inflated couse_detail_tabitem layout, exposing its root RelativeLayout and a single
 * TextView. The rlHomeTopicVideoContainer field is the root view itself, not a child lookup, so
 * bind checks only for the tab name view. Both inflate overloads end in bind, the only caller of
 * the private constructor.
 */
package com.belriza.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.course.R;

public final class CouseDetailTabitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlHomeTopicVideoContainer;

  @NonNull
  public final TextView tvCourseDetailTabName;

  private CouseDetailTabitemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlHomeTopicVideoContainer, @NonNull TextView tvCourseDetailTabName) {
    this.rootView = rootView;
    this.rlHomeTopicVideoContainer = rlHomeTopicVideoContainer;
    this.tvCourseDetailTabName = tvCourseDetailTabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouseDetailTabitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouseDetailTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, so that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.couse_detail_tabitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouseDetailTabitemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The root doubles as the container field; this cast throws ClassCastException before any
      // lookup if the root is not a RelativeLayout.
      RelativeLayout rlHomeTopicVideoContainer = (RelativeLayout) rootView;

      id = R.id.tv_course_detail_tab_name;
      TextView tvCourseDetailTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailTabName == null) {
        break missingId;
      }

      // rootView and the container field receive the same RelativeLayout.
      return new CouseDetailTabitemBinding((RelativeLayout) rootView, rlHomeTopicVideoContainer,
          tvCourseDetailTabName);
    }
    // Only the tab name lookup can reach this point, so the message always names that view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
