/*
 * Wraps the home_item_child_lecture layout: inflating produces a RelativeLayout tree, and bind
 * pulls seven children out of it into final fields: an ImageView, two nested RelativeLayouts and
 * four TextViews. Both inflate overloads finish in bind, so whichever entry point is used, the
 * caller gets either a fully populated binding or a NullPointerException that names the missing
 * child.
 */
package com.example.mine.databinding;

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

import com.example.mine.R;

/**
 * Holds the views of the home_item_child_lecture layout, so callers reach them without repeated
 * lookups. Every field is set once, in the constructor, and never changes after that.
 */
public final class HomeItemChildLectureBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; only code in this class reads it directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomeLecture;

  /**
   * Typed as RelativeLayout, so a view with this ID of another class would make the typed
   * assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlHomeLectureIv;

  /**
   * Distinct from rlHomeLectureIv though both are RelativeLayouts; swapping the two IDs would bind
   * the wrong container without any error.
   */
  @NonNull
  public final RelativeLayout rlLectureContainer;

  @NonNull
  public final TextView tvHomeLecturePerson;

  @NonNull
  public final TextView tvHomeLectureTag;

  @NonNull
  public final TextView tvHomeLectureTime;

  /**
   * Checked last, so it is reported only when the six views before it were all found.
   */
  @NonNull
  public final TextView tvHomeLectureTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every view exists.
   */
  private HomeItemChildLectureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHomeLecture, @NonNull RelativeLayout rlHomeLectureIv,
      @NonNull RelativeLayout rlLectureContainer, @NonNull TextView tvHomeLecturePerson,
      @NonNull TextView tvHomeLectureTag, @NonNull TextView tvHomeLectureTime,
      @NonNull TextView tvHomeLectureTitle) {
    // Stores the references exactly as given; no lookup or check happens in the constructor.
    this.rootView = rootView;
    this.ivHomeLecture = ivHomeLecture;
    this.rlHomeLectureIv = rlHomeLectureIv;
    this.rlLectureContainer = rlLectureContainer;
    this.tvHomeLecturePerson = tvHomeLecturePerson;
    this.tvHomeLectureTag = tvHomeLectureTag;
    this.tvHomeLectureTime = tvHomeLectureTime;
    this.tvHomeLectureTitle = tvHomeLectureTitle;
  }

  /**
   * Returns the same RelativeLayout on every call, namely the tree that inflate created or that
   * was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemChildLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemChildLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. The parent is still passed so the root's
    // layout params are built for it. If attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.home_item_child_lecture, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, so the parent's child list changes immediately.
      parent.addView(root);
    }
    // Whether or not the root is attached, the result goes through the same checks in bind.
    return bind(root);
  }

  @NonNull
  public static HomeItemChildLectureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before it runs, so breaking out of the block leaves id naming the view
    // that was not found.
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

      // rlLectureContainer is third; a layout missing both it and the image reports only the
      // image's name.
      id = R.id.rl_lecture_container;
      RelativeLayout rlLectureContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlLectureContainer == null) {
        break missingId;
      }

      id = R.id.tv_home_lecture_person;
      // If only this view and the title are missing, the message names tv_home_lecture_person
      // because it is looked up first.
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

      // This point is reached only when all seven views were found, so no field is ever null.
      return new HomeItemChildLectureBinding((RelativeLayout) rootView, ivHomeLecture,
          rlHomeLectureIv, rlLectureContainer, tvHomeLecturePerson, tvHomeLectureTag,
          tvHomeLectureTime, tvHomeLectureTitle);
    }
    // Reports the resource name, not the number, so the message says which view is missing. The
    // first missing view in lookup order is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; every caller of bind or inflate sees this exception when a
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
