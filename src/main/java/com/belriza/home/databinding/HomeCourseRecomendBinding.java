/*
 * Wraps the inflated home_course_recomend layout: a ConstraintLayout root holding a RecyclerView
 * and a TextView, both required. inflate builds the tree from the layout and passes it to bind,
 * which finds each child by id and either returns a binding or throws. The private constructor
 * leaves bind as the single entry point.
 */
package com.belriza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.home.R;

public final class HomeCourseRecomendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tvHomeCourseRecommend;

  @NonNull
  public final TextView tvHomeCourseTitle;

  private HomeCourseRecomendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tvHomeCourseRecommend, @NonNull TextView tvHomeCourseTitle) {
    this.rootView = rootView;
    this.tvHomeCourseRecommend = tvHomeCourseRecommend;
    this.tvHomeCourseTitle = tvHomeCourseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCourseRecomendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCourseRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_course_recomend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCourseRecomendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw
    // below with id still set. For example, if the RecyclerView is found but tv_home_course_title
    // is not, the exception names tv_home_course_title.
    missingId: {
      id = R.id.tv_home_course_recommend;
      RecyclerView tvHomeCourseRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCourseRecommend == null) {
        break missingId;
      }

      id = R.id.tv_home_course_title;
      TextView tvHomeCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCourseTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes this
      // throw ClassCastException.
      return new HomeCourseRecomendBinding((ConstraintLayout) rootView, tvHomeCourseRecommend,
          tvHomeCourseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
