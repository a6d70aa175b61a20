/*
 * Gives typed access to the lecture_item_menu layout, a ConstraintLayout holding a label-name
 * TextView and a plain View. bind treats the root as the container, then looks up the two children
 * by ID and throws when either is missing. inflate only builds the view tree and delegates to
 * bind.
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

public final class LectureItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout clLectureLabelContainer;

  @NonNull
  public final TextView tvLectureMenuLabelName;

  @NonNull
  public final View vLectureMenuLine;

  private LectureItemMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLectureLabelContainer,
      @NonNull TextView tvLectureMenuLabelName, @NonNull View vLectureMenuLine) {
    this.rootView = rootView;
    this.clLectureLabelContainer = clLectureLabelContainer;
    this.tvLectureMenuLabelName = tvLectureMenuLabelName;
    this.vLectureMenuLine = vLectureMenuLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true makes addView throw NullPointerException. The
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.lecture_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureItemMenuBinding bind(@NonNull View rootView) {
    // The root view itself serves as the label container.
    int id;
    missingId: {
      // This cast runs before any ID lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clLectureLabelContainer = (ConstraintLayout) rootView;

      id = R.id.tv_lecture_menu_label_name;
      TextView tvLectureMenuLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureMenuLabelName == null) {
        break missingId;
      }

      // id is overwritten only after the name lookup succeeds, so a failure here reports the line
      // view's ID.
      id = R.id.v_lecture_menu_line;
      View vLectureMenuLine = ViewBindings.findChildViewById(rootView, id);
      if (vLectureMenuLine == null) {
        break missingId;
      }

      return new LectureItemMenuBinding((ConstraintLayout) rootView, clLectureLabelContainer,
          tvLectureMenuLabelName, vLectureMenuLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
