/*
 * Gives typed access to the lecture_item_menu_child layout, a ConstraintLayout with one child-name
 * TextView. The inflate overloads build the views and pass the root to bind, which requires that
 * one TextView by ID and otherwise throws.
 */
package com.belriza.lecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.lecture.R;

public final class LectureItemMenuChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; both fields are set from one cast in bind.
   */
  @NonNull
  public final ConstraintLayout clLectureLabelContainer;

  @NonNull
  public final TextView tvLectureMenuChildName;

  private LectureItemMenuChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLectureLabelContainer,
      @NonNull TextView tvLectureMenuChildName) {
    this.rootView = rootView;
    this.clLectureLabelContainer = clLectureLabelContainer;
    this.tvLectureMenuChildName = tvLectureMenuChildName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureItemMenuChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureItemMenuChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, and only when attachToParent is true. That case
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.lecture_item_menu_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureItemMenuChildBinding bind(@NonNull View rootView) {
    // The root view itself serves as the label container.
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before the
      // TextView is searched for.
      ConstraintLayout clLectureLabelContainer = (ConstraintLayout) rootView;

      id = R.id.tv_lecture_menu_child_name;
      TextView tvLectureMenuChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureMenuChildName == null) {
        break missingId;
      }

      return new LectureItemMenuChildBinding((ConstraintLayout) rootView, clLectureLabelContainer,
          tvLectureMenuChildName);
    }
    // With a single lookup, id here can only be the child-name TextView's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
