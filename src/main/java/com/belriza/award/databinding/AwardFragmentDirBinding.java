/*
 * Binds the award_fragment_dir layout, a ConstraintLayout root whose single required child is the
 * RecyclerView rvCourseDirs; inflate builds the tree, and bind looks up the child and throws when
 * it is absent.
 */
package com.belriza.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.award.R;

public final class AwardFragmentDirBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCourseDirs;

  private AwardFragmentDirBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCourseDirs) {
    this.rootView = rootView;
    this.rvCourseDirs = rvCourseDirs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardFragmentDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardFragmentDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the call returns the new root, not parent, and bind must
    // search below that root.
    View root = inflater.inflate(R.layout.award_fragment_dir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardFragmentDirBinding bind(@NonNull View rootView) {
    int id = R.id.rv_course_dirs;
    RecyclerView rvCourseDirs = ViewBindings.findChildViewById(rootView, id);
    // With only one child there is no labeled block; the failure path sits inline and names
    // rv_course_dirs.
    if (rvCourseDirs == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root passed to bind is not a ConstraintLayout.
    return new AwardFragmentDirBinding((ConstraintLayout) rootView, rvCourseDirs);
  }
}
