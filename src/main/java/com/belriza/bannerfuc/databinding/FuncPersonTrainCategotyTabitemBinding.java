/*
 * Binds the person-train category tab item layout, a RelativeLayout root holding one TextView for
 * the tab name. inflate builds the view and delegates to bind. bind finds the text view by id and
 * returns a binding, or throws if the view is absent.
 */
package com.belriza.bannerfuc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.bannerfuc.R;

public final class FuncPersonTrainCategotyTabitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPersonTrainCatogoryTabName;

  private FuncPersonTrainCategotyTabitemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPersonTrainCatogoryTabName) {
    this.rootView = rootView;
    this.tvPersonTrainCatogoryTabName = tvPersonTrainCatogoryTabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuncPersonTrainCategotyTabitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuncPersonTrainCategotyTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.func_person_train_categoty_tabitem, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuncPersonTrainCategotyTabitemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_person_train_catogory_tab_name;
      TextView tvPersonTrainCatogoryTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTrainCatogoryTabName == null) {
        break missingId;
      }

      // With a single child, only one id can fail. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FuncPersonTrainCategotyTabitemBinding((RelativeLayout) rootView,
          tvPersonTrainCatogoryTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
