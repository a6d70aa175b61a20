/*
 * Binds the award_detail_tab_item layout, whose RelativeLayout root also serves as tabContainer
 * and whose only looked-up child is tabTitle; inflate creates the tree and passes the root to
 * bind.
 */
package com.belriza.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.award.R;

public final class AwardDetailTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout tabContainer;

  @NonNull
  public final TextView tabTitle;

  private AwardDetailTabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout tabContainer, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardDetailTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardDetailTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, which bind needs; parent only supplies
    // its LayoutParams.
    View root = inflater.inflate(R.layout.award_detail_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardDetailTabItemBinding bind(@NonNull View rootView) {
    // tabContainer is the root itself, not a looked-up child, so it and getRoot refer to the same
    // object; the cast throws ClassCastException for any other root type.
    RelativeLayout tabContainer = (RelativeLayout) rootView;

    int id = R.id.tabTitle;
    TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
    // A missing tabTitle ends in an exception that gives its full resource name, never in a
    // binding with a null field.
    if (tabTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AwardDetailTabItemBinding((RelativeLayout) rootView, tabContainer, tabTitle);
  }
}
