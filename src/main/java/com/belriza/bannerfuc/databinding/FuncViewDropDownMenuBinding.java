/*
 * Binds the drop-down menu view layout, whose ConstraintLayout root is also exposed as the menu
 * container and which holds a RecyclerView. Inflation funnels into bind. bind finds the
 * RecyclerView by id before the private constructor stores the three references.
 */
package com.belriza.bannerfuc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.bannerfuc.R;

public final class FuncViewDropDownMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clMenuContainer;

  @NonNull
  public final RecyclerView rvDropDownMenu;

  private FuncViewDropDownMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMenuContainer, @NonNull RecyclerView rvDropDownMenu) {
    this.rootView = rootView;
    this.clMenuContainer = clMenuContainer;
    this.rvDropDownMenu = rvDropDownMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuncViewDropDownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuncViewDropDownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.func_view_drop_down_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuncViewDropDownMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      // The container is the root itself, so no lookup is needed. The cast runs first, so a root
      // of another type throws ClassCastException before any id is checked.
      ConstraintLayout clMenuContainer = (ConstraintLayout) rootView;

      id = R.id.rv_drop_down_menu;
      RecyclerView rvDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvDropDownMenu == null) {
        break missingId;
      }

      return new FuncViewDropDownMenuBinding((ConstraintLayout) rootView, clMenuContainer,
          rvDropDownMenu);
    }
    // Only the RecyclerView can be missing, so the message names rv_drop_down_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
