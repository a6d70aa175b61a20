/*
 * Wraps the base_view_empty layout, whose ConstraintLayout root holds one required ImageView.
 * inflate builds the tree and passes it to bind, and bind looks the image up by id. It either
 * returns a binding holding the root and that image or throws when the image is absent.
 */
package com.belriza.commonservicemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.R;

public final class BaseViewEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avBaseEmptyContent;

  private BaseViewEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avBaseEmptyContent) {
    this.rootView = rootView;
    this.avBaseEmptyContent = avBaseEmptyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so the root's own layout
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only view a break can ever report is av_base_empty_content.
    missingId: {
      id = R.id.av_base_empty_content;
      ImageView avBaseEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (avBaseEmptyContent == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, and only after the image was found.
      return new BaseViewEmptyBinding((ConstraintLayout) rootView, avBaseEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a checked exception, so callers must catch that
    // type to handle a layout missing this view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
