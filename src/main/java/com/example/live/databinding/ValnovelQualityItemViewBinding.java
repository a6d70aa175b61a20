/*
 * Wraps one inflated valnovel_quality_item_view row, giving typed access to its RelativeLayout
 * root and its text view. A row can be inflated detached, inflated onto a parent, or passed in
 * existing form to bind. Each route ends in bind, which fails fast if the text view is absent.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

/**
 * Binding for one row of the valnovel_quality_item_view layout; the root must be a
 * RelativeLayout and the single text view is required.
 */
public final class ValnovelQualityItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView valnovelTvQuality;

  private ValnovelQualityItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView valnovelTvQuality) {
    this.rootView = rootView;
    this.valnovelTvQuality = valnovelTvQuality;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValnovelQualityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater ignores the root's layout_ attributes; pass the container
    // to the three-argument overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValnovelQualityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.valnovel_quality_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValnovelQualityItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.valnovel_tv_quality;
      // findChildViewById searches below the root, not the root itself, so the text view must be a
      // descendant of the RelativeLayout.
      TextView valnovelTvQuality = ViewBindings.findChildViewById(rootView, id);
      if (valnovelTvQuality == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root of another type throws
      // ClassCastException here.
      return new ValnovelQualityItemViewBinding((RelativeLayout) rootView, valnovelTvQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
