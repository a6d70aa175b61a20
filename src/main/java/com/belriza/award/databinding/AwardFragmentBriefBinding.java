/*
 * Binds the award_fragment_brief layout. bind finds rvCourseBrief and tvCourseBriefName under a
 * LinearLayout root and returns them in a new instance, or throws and names the first one it
 * cannot find. Both inflate overloads end in bind.
 */
package com.belriza.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.award.R;

public final class AwardFragmentBriefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCourseBrief;

  @NonNull
  public final TextView tvCourseBriefName;

  /**
   * Private, so bind's checks come before every instance.
   */
  private AwardFragmentBriefBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCourseBrief, @NonNull TextView tvCourseBriefName) {
    this.rootView = rootView;
    this.rvCourseBrief = rvCourseBrief;
    this.tvCourseBriefName = tvCourseBriefName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardFragmentBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardFragmentBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root for bind; attaching, if asked for,
    // happens separately below.
    View root = inflater.inflate(R.layout.award_fragment_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardFragmentBriefBinding bind(@NonNull View rootView) {
    // The first absent child breaks out to the missing-view error below.
    int id;
    missingId: {
      // Checked before tvCourseBriefName, so if both are missing the error names rv_course_brief.
      id = R.id.rv_course_brief;
      RecyclerView rvCourseBrief = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseBrief == null) {
        break missingId;
      }

      id = R.id.tv_course_brief_name;
      TextView tvCourseBriefName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseBriefName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the root to be a LinearLayout.
      return new AwardFragmentBriefBinding((LinearLayout) rootView, rvCourseBrief,
          tvCourseBriefName);
    }
    // id still holds the value from the failed lookup, so getResourceName names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
