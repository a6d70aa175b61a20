/*
 * Keeps typed references to two ImageViews and three TextViews in the course_item_dirs layout,
 * under a ConstraintLayout root. inflate builds the layout from resources, optionally attaches it,
 * and hands the root to bind. bind can also wrap an existing item view. bind looks up the five
 * children in order and throws a NullPointerException naming the first missing id. A returned
 * binding therefore has no null field.
 */
package com.belriza.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.course.R;

public final class CourseItemDirsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourseDirsItemImg;

  @NonNull
  public final ImageView ivCourseDirsPageview;

  @NonNull
  public final TextView tvCourseDirsItemTag;

  @NonNull
  public final TextView tvCourseDirsName;

  @NonNull
  public final TextView tvCourseDirsPageView;

  /**
   * Parameters come in two same-typed runs, two ImageViews and then three TextViews. Within a run,
   * a swapped argument compiles but binds the wrong view. ivCourseDirsPageview and
   * tvCourseDirsPageView differ only in prefix and case.
   */
  private CourseItemDirsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCourseDirsItemImg, @NonNull ImageView ivCourseDirsPageview,
      @NonNull TextView tvCourseDirsItemTag, @NonNull TextView tvCourseDirsName,
      @NonNull TextView tvCourseDirsPageView) {
    this.rootView = rootView;
    this.ivCourseDirsItemImg = ivCourseDirsItemImg;
    this.ivCourseDirsPageview = ivCourseDirsPageview;
    this.tvCourseDirsItemTag = tvCourseDirsItemTag;
    this.tvCourseDirsName = tvCourseDirsName;
    this.tvCourseDirsPageView = tvCourseDirsPageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemDirsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemDirsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root LayoutParams of parent's
    // type. The root stays detached unless attachToParent asks for addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.course_item_dirs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemDirsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id first, so a break carries the failing id to the message. If
      // tv_course_dirs_item_tag is missing, the two image lookups succeed, id ends as
      // R.id.tv_course_dirs_item_tag, and the last two are never searched.
      id = R.id.iv_course_dirs_item_img;
      ImageView ivCourseDirsItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDirsItemImg == null) {
        break missingId;
      }

      id = R.id.iv_course_dirs_pageview;
      ImageView ivCourseDirsPageview = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDirsPageview == null) {
        break missingId;
      }

      id = R.id.tv_course_dirs_item_tag;
      TextView tvCourseDirsItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDirsItemTag == null) {
        break missingId;
      }

      id = R.id.tv_course_dirs_name;
      TextView tvCourseDirsName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDirsName == null) {
        break missingId;
      }

      id = R.id.tv_course_dirs_page_view;
      TextView tvCourseDirsPageView = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDirsPageView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, or a ClassCastException is thrown.
      return new CourseItemDirsBinding((ConstraintLayout) rootView, ivCourseDirsItemImg,
          ivCourseDirsPageview, tvCourseDirsItemTag, tvCourseDirsName, tvCourseDirsPageView);
    }
    // getResourceName yields the package:type/entry form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
