/*
 * Gives typed access to the arrow text, the switch and the title of an item_setting layout after
 * one checked lookup pass. Lookups run in the order arrow, functionSwitch, title. The first one
 * that finds nothing ends the pass and is named in the exception. The view handed to bind is cast
 * to ConstraintLayout, so it must be a ConstraintLayout or a subclass of one.
 */
package com.example.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mine.R;

/**
 * Binds item_setting. SettingItem inflates the layout into itself and binds itself, so the root
 * here is the SettingItem and the views are found inside the layout's own root.
 */
public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final Switch functionSwitch;

  @NonNull
  public final TextView title;

  private ItemSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arrow,
      @NonNull Switch functionSwitch, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.functionSwitch = functionSwitch;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent by itself. Attaching, when asked for, happens through
    // addView, so the returned root is always the layout's own top view.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID, which the exception below
    // reports.
    missingId: {
      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.functionSwitch;
      // findChildViewById is generic, so if the view with this ID is not a Switch the failure is a
      // ClassCastException at this assignment, not a null and not the missing-view message.
      Switch functionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (functionSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, so the constructor never receives a
      // null and the @NonNull fields hold.
      return new ItemSettingBinding((ConstraintLayout) rootView, arrow, functionSwitch, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
