/*
 * Binds the seminar tab item layout, a RelativeLayout root with one TextView for the tab name.
 * inflate creates the view tree and passes its root to bind, which finds the text view and builds
 * the binding. A missing view ends in a NullPointerException naming its id.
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

public final class FuncSeminarTabitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSeminarTabName;

  private FuncSeminarTabitemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSeminarTabName) {
    this.rootView = rootView;
    this.tvSeminarTabName = tvSeminarTabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root view that bind received, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FuncSeminarTabitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuncSeminarTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.func_seminar_tabitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuncSeminarTabitemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_seminar_tab_name;
      TextView tvSeminarTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeminarTabName == null) {
        break missingId;
      }

      return new FuncSeminarTabitemBinding((RelativeLayout) rootView, tvSeminarTabName);
    }
    // Reached only via break. id still holds tv_seminar_tab_name, the one lookup this layout has,
    // so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
