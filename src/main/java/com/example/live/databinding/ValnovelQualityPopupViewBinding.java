/*
 * Wraps the valnovel_quality_popup_view tree, exposing its RelativeLayout root, a list view and a
 * title text view as final fields. Both inflate overloads end in bind, which looks up the list
 * view first and the title second, then casts the root. A returned binding therefore has all three
 * set.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

/**
 * Binding for the valnovel_quality_popup_view layout; the root must be a RelativeLayout holding
 * a required list view and title.
 */
public final class ValnovelQualityPopupViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView valnovelLvQuality;

  @NonNull
  public final TextView valnovelTvTitle;

  private ValnovelQualityPopupViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView valnovelLvQuality, @NonNull TextView valnovelTvTitle) {
    this.rootView = rootView;
    this.valnovelLvQuality = valnovelLvQuality;
    this.valnovelTvTitle = valnovelTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValnovelQualityPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValnovelQualityPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while still returning the layout's own root, which bind needs; attaching happens in
    // the next lines.
    View root = inflater.inflate(R.layout.valnovel_quality_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValnovelQualityPopupViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.valnovel_lv_quality;
      ListView valnovelLvQuality = ViewBindings.findChildViewById(rootView, id);
      if (valnovelLvQuality == null) {
        break missingId;
      }

      // Reached only when the list view was found; if both views are missing, the message names
      // valnovel_lv_quality because that lookup runs first.
      id = R.id.valnovel_tv_title;
      TextView valnovelTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (valnovelTvTitle == null) {
        break missingId;
      }

      return new ValnovelQualityPopupViewBinding((RelativeLayout) rootView,
          valnovelLvQuality, valnovelTvTitle);
    }
    // id still holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
