/*
 * Finds the four required children of the activity_label layout once and keeps them in final
 * fields. Callers either inflate, which builds the view tree and passes its root to bind, or call
 * bind on an existing root. bind looks the children up in a fixed order and either returns a fully
 * filled binding or throws, naming the first missing ID.
 */
package com.example.mine.databinding;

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

import com.belriza.commonservicemodule.ui.TitleBar;
import com.example.mine.R;

/**
 * Binds activity_label: the title bar, the label grid and the skip and confirm buttons.
 */
public final class ActivityLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TitleBar titleBar;

  private ActivityLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull RecyclerView recyclerView, @NonNull TextView sure, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView = recyclerView;
    this.sure = sure;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_label, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID, which the exception below
    // reports.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new ActivityLabelBinding((LinearLayout) rootView, back, recyclerView, sure, titleBar);
    }
    // The name comes back in package:type/entry form, so the message shows which layout ID was
    // absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
