/*
 * Collects the four views of one mine_item_course_recomend card into final fields so a list
 * adapter can set image and text directly. Either inflate overload produces the card's root and
 * passes it to bind. bind resolves the image first and then the three texts, and it stops at the
 * first absent ID. The root is cast to ConstraintLayout only after every child has been found, and
 * the private constructor just stores what bind found.
 */
package com.example.mine.databinding;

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

import com.example.mine.R;

/**
 * Binds mine_item_course_recomend, one collected course card: cover, title, teacher line and
 * access tag.
 */
public final class MineItemCourseRecomendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeComponentCourse;

  @NonNull
  public final TextView tvHomeComponentCourseSecTitle;

  @NonNull
  public final TextView tvHomeComponentCourseTag;

  @NonNull
  public final TextView tvHomeComponentCourseTitle;

  private MineItemCourseRecomendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeComponentCourse, @NonNull TextView tvHomeComponentCourseSecTitle,
      @NonNull TextView tvHomeComponentCourseTag, @NonNull TextView tvHomeComponentCourseTitle) {
    this.rootView = rootView;
    this.ivHomeComponentCourse = ivHomeComponentCourse;
    this.tvHomeComponentCourseSecTitle = tvHomeComponentCourseSecTitle;
    this.tvHomeComponentCourseTag = tvHomeComponentCourseTag;
    this.tvHomeComponentCourseTitle = tvHomeComponentCourseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemCourseRecomendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCourseRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is always inflated unattached so that inflate returns the card itself. parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.mine_item_course_recomend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCourseRecomendBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID, which the exception below
    // reports.
    missingId: {
      // Layout IDs are snake_case, such as iv_home_component_course, while fields are camelCase.
      // Renaming an ID in the layout changes which R.id constant this line and the matching field
      // need.
      id = R.id.iv_home_component_course;
      ImageView ivHomeComponentCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeComponentCourse == null) {
        break missingId;
      }

      id = R.id.tv_home_component_course_sec_title;
      TextView tvHomeComponentCourseSecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeComponentCourseSecTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_component_course_tag;
      TextView tvHomeComponentCourseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeComponentCourseTag == null) {
        break missingId;
      }

      id = R.id.tv_home_component_course_title;
      TextView tvHomeComponentCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeComponentCourseTitle == null) {
        break missingId;
      }

      // All four views are known to be non-null here, which keeps the @NonNull promises on the
      // fields.
      return new MineItemCourseRecomendBinding((ConstraintLayout) rootView, ivHomeComponentCourse,
          tvHomeComponentCourseSecTitle, tvHomeComponentCourseTag, tvHomeComponentCourseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout lacking tv_home_component_course_tag, the message ends in
    // id/tv_home_component_course_tag, naming the first lookup that failed rather than every
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
