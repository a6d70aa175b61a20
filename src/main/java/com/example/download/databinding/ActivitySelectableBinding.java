/*
 * Holds typed references to the views of the activity_selectable layout so callers need no
 * per-view lookups. Both inflate overloads end in bind, and a caller that already has an inflated
 * root can call bind directly. bind resolves all ten child views by id in a fixed order, then
 * either builds the holder or throws, so any instance it returns has every field set.
 */
package com.example.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.download.R;
import com.belriza.commonservicemodule.ui.TitleBar;
import com.belriza.commonservicemodule.ui.multistatepage.MultiStateContainer;

public final class ActivitySelectableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cacheAll;

  @NonNull
  public final TextView caches;

  @NonNull
  public final MultiStateContainer container;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final TextView number;

  @NonNull
  public final CardView numberContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View v1;

  private ActivitySelectableBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cacheAll,
      @NonNull TextView caches, @NonNull MultiStateContainer container, @NonNull Guideline g1,
      @NonNull TextView number, @NonNull CardView numberContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView remain, @NonNull TitleBar titleBar,
      @NonNull View v1) {
    this.rootView = rootView;
    this.cacheAll = cacheAll;
    this.caches = caches;
    this.container = container;
    this.g1 = g1;
    this.number = number;
    this.numberContainer = numberContainer;
    this.recyclerView = recyclerView;
    this.remain = remain;
    this.titleBar = titleBar;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets it supply layout params. Attaching by hand
    // on the next lines keeps root as the layout's own top view, where inflate with attaching
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectableBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor. The checks run in a
    // fixed order, so if both number and remain are absent, the exception names number, the first
    // one tried.
    missingId: {
      id = R.id.cacheAll;
      TextView cacheAll = ViewBindings.findChildViewById(rootView, id);
      if (cacheAll == null) {
        break missingId;
      }

      id = R.id.caches;
      TextView caches = ViewBindings.findChildViewById(rootView, id);
      if (caches == null) {
        break missingId;
      }

      id = R.id.container;
      MultiStateContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberContainer;
      CardView numberContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remain;
      TextView remain = ViewBindings.findChildViewById(rootView, id);
      if (remain == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new ActivitySelectableBinding((ConstraintLayout) rootView, cacheAll, caches, container,
          g1, number, numberContainer, recyclerView, remain, titleBar, v1);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // remain view gives a message ending in "id/remain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
