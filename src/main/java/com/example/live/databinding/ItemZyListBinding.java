/*
 * Binds the item_zy_list layout, with a ConstraintLayout root, to a holder that exposes the
 * img_poster ImageView and the text_title TextView. Either inflate overload creates the tree and
 * hands it to bind. bind fetches img_poster first and text_title second, and calls the constructor
 * only when both exist.
 */
package com.example.live.databinding;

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

import com.example.live.R;

public final class ItemZyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final TextView textTitle;

  private ItemZyListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPoster,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZyListBinding bind(@NonNull View rootView) {
    int id;
    // A missing img_poster breaks out before text_title is searched, so when both are absent the
    // error names img_poster.
    missingId: {
      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casting requires the bound root to be a ConstraintLayout; any other root type raises
      // ClassCastException here, after both lookups have succeeded.
      return new ItemZyListBinding((ConstraintLayout) rootView, imgPoster, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
