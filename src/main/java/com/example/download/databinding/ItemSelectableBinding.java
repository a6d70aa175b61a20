/*
 * Gives typed access to the four child views of one item_selectable row, spectrum, state, title
 * and v1, under a ConstraintLayout root. Inflating calls bind, which looks up each id and either
 * returns a complete holder or throws, naming the first id it could not find.
 */
package com.example.download.databinding;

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

import com.example.download.R;

public final class ItemSelectableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View spectrum;

  @NonNull
  public final ImageView state;

  @NonNull
  public final TextView title;

  @NonNull
  public final View v1;

  private ItemSelectableBinding(@NonNull ConstraintLayout rootView, @NonNull View spectrum,
      @NonNull ImageView state, @NonNull TextView title, @NonNull View v1) {
    this.rootView = rootView;
    this.spectrum = spectrum;
    this.state = state;
    this.title = title;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, supplies layout params without attaching. Attaching, if asked
    // for, happens afterwards, so root stays the row view itself.
    View root = inflater.inflate(R.layout.item_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectableBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run spectrum, state, title, v1. The first null one breaks here with id still set to
    // it; if all four succeed, the return inside ends the method.
    missingId: {
      id = R.id.spectrum;
      View spectrum = ViewBindings.findChildViewById(rootView, id);
      if (spectrum == null) {
        break missingId;
      }

      id = R.id.state;
      ImageView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast requires the row's top element to be a ConstraintLayout.
      return new ItemSelectableBinding((ConstraintLayout) rootView, spectrum, state, title, v1);
    }
    // Resolves the id to its resource name, e.g. a row lacking title yields a message ending in
    // "id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
