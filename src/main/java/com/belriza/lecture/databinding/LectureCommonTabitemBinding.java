/*
 * Binds the lecture_common_tabitem layout, whose RelativeLayout root holds one required TextView.
 * It offers the same inflate-then-bind entry points as the other bindings.
 */
package com.belriza.lecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.lecture.R;

public final class LectureCommonTabitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout rlHomeTopicVideoContainer;

  @NonNull
  public final TextView tvLectureCommonTabName;

  private LectureCommonTabitemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlHomeTopicVideoContainer,
      @NonNull TextView tvLectureCommonTabName) {
    this.rootView = rootView;
    this.rlHomeTopicVideoContainer = rlHomeTopicVideoContainer;
    this.tvLectureCommonTabName = tvLectureCommonTabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureCommonTabitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureCommonTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lecture_common_tabitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureCommonTabitemBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    RelativeLayout rlHomeTopicVideoContainer = (RelativeLayout) rootView;

    int id = R.id.tv_lecture_common_tab_name;
    TextView tvLectureCommonTabName = ViewBindings.findChildViewById(rootView, id);
    if (tvLectureCommonTabName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LectureCommonTabitemBinding((RelativeLayout) rootView, rlHomeTopicVideoContainer,
        tvLectureCommonTabName);
  }
}
