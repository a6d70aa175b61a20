/*
 * Holds typed references to the views of the home_item_lecture layout: a ConstraintLayout root
 * carrying two text views, a plain view and a RecyclerView. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each child by ID in a fixed order and builds the
 * instance only when all four are found. Once built, the fields are final and point into the one
 * view tree whose root getRoot returns.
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

public final class HomeItemLectureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeLectureMore;

  @NonNull
  public final TextView homeLectureTitle;

  @NonNull
  public final View homeLetureRect;

  @NonNull
  public final RecyclerView homeRvLeture;

  private HomeItemLectureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeLectureMore, @NonNull TextView homeLectureTitle,
      @NonNull View homeLetureRect, @NonNull RecyclerView homeRvLeture) {
    this.rootView = rootView;
    this.homeLectureMore = homeLectureMore;
    this.homeLectureTitle = homeLectureTitle;
    this.homeLetureRect = homeLetureRect;
    this.homeRvLeture = homeRvLeture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to resolve against, and the
    // result is not added to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the next
    // step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_lecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemLectureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so on a miss the break leaves id naming
      // the view that was absent.
      id = R.id.home_lecture_more;
      TextView homeLectureMore = ViewBindings.findChildViewById(rootView, id);
      if (homeLectureMore == null) {
        break missingId;
      }

      id = R.id.home_lecture_title;
      TextView homeLectureTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeLectureTitle == null) {
        break missingId;
      }

      id = R.id.home_leture_rect;
      View homeLetureRect = ViewBindings.findChildViewById(rootView, id);
      if (homeLetureRect == null) {
        break missingId;
      }

      id = R.id.home_rv_leture;
      RecyclerView homeRvLeture = ViewBindings.findChildViewById(rootView, id);
      if (homeRvLeture == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-ID exception.
      return new HomeItemLectureBinding((ConstraintLayout) rootView, homeLectureMore,
          homeLectureTitle, homeLetureRect, homeRvLeture);
    }
    // For example, if home_rv_leture is missing while the three earlier views exist, id still
    // holds R.id.home_rv_leture, and the message ends with that resource's full name, of the form
    // package:id/home_rv_leture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
