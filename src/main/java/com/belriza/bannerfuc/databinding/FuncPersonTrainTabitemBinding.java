/*
 * Binds the person-train tab item layout: a RelativeLayout root and the TextView that shows the
 * tab name. Views come either from inflating the layout or from calling bind on an existing view.
 * bind is the only caller of the private constructor, so every instance holds a found text view.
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

public final class FuncPersonTrainTabitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPersonTrainTabName;

  private FuncPersonTrainTabitemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPersonTrainTabName) {
    this.rootView = rootView;
    this.tvPersonTrainTabName = tvPersonTrainTabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuncPersonTrainTabitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuncPersonTrainTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent is used only for layout params
    // and the manual add follows.
    View root = inflater.inflate(R.layout.func_person_train_tabitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuncPersonTrainTabitemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_person_train_tab_name;
      // The id is searched for beneath rootView. If it is absent, the break leaves id set to
      // tv_person_train_tab_name, which the message then names.
      TextView tvPersonTrainTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTrainTabName == null) {
        break missingId;
      }

      return new FuncPersonTrainTabitemBinding((RelativeLayout) rootView, tvPersonTrainTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
