/*
 * Gives typed access to the lecture_item_common layout: a RelativeLayout root holding an
 * ImageView, two nested RelativeLayouts and four TextViews for title, person, tag and time.
 * inflate builds the view tree from the layout and passes its root to bind. bind checks all seven
 * children by ID before building the instance, so every public field is non-null once construction
 * succeeds.
 */
package com.belriza.lecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.lecture.R;

public final class LectureItemCommonBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomeLecture;

  @NonNull
  public final RelativeLayout rlHomeLectureIv;

  @NonNull
  public final RelativeLayout rlLectureContainer;

  @NonNull
  public final TextView tvHomeLecturePerson;

  @NonNull
  public final TextView tvHomeLectureTag;

  @NonNull
  public final TextView tvHomeLectureTime;

  @NonNull
  public final TextView tvHomeLectureTitle;

  private LectureItemCommonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHomeLecture,
      @NonNull RelativeLayout rlHomeLectureIv, @NonNull RelativeLayout rlLectureContainer,
      @NonNull TextView tvHomeLecturePerson, @NonNull TextView tvHomeLectureTag,
      @NonNull TextView tvHomeLectureTime, @NonNull TextView tvHomeLectureTitle) {
    this.rootView = rootView;
    this.ivHomeLecture = ivHomeLecture;
    this.rlHomeLectureIv = rlHomeLectureIv;
    this.rlLectureContainer = rlLectureContainer;
    this.tvHomeLecturePerson = tvHomeLecturePerson;
    this.tvHomeLectureTag = tvHomeLectureTag;
    this.tvHomeLectureTime = tvHomeLectureTime;
    this.tvHomeLectureTitle = tvHomeLectureTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload uses no parent and does not attach, so the caller adds the root to a container
   * later.
   */
  @NonNull
  public static LectureItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so attaching happens once,
    // below, and only when requested. A null parent with attachToParent true fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.lecture_item_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureItemCommonBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order. The first one that returns null breaks out with id still
    // set to that view's ID, so a layout missing several views reports only the earliest, which is
    // the image view if it is absent.
    missingId: {
      id = R.id.iv_home_lecture;
      ImageView ivHomeLecture = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLecture == null) {
        break missingId;
      }

      id = R.id.rl_home_lecture_iv;
      RelativeLayout rlHomeLectureIv = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeLectureIv == null) {
        break missingId;
      }

      id = R.id.rl_lecture_container;
      RelativeLayout rlLectureContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlLectureContainer == null) {
        break missingId;
      }

      id = R.id.tv_home_lecture_person;
      TextView tvHomeLecturePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLecturePerson == null) {
        break missingId;
      }

      id = R.id.tv_home_lecture_tag;
      TextView tvHomeLectureTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLectureTag == null) {
        break missingId;
      }

      id = R.id.tv_home_lecture_time;
      TextView tvHomeLectureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLectureTime == null) {
        break missingId;
      }

      id = R.id.tv_home_lecture_title;
      TextView tvHomeLectureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLectureTitle == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. The cast requires the root to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new LectureItemCommonBinding((RelativeLayout) rootView, ivHomeLecture,
          rlHomeLectureIv, rlLectureContainer, tvHomeLecturePerson, tvHomeLectureTag,
          tvHomeLectureTime, tvHomeLectureTitle);
    }
    // The numeric ID is turned into its full resource name, so the message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
