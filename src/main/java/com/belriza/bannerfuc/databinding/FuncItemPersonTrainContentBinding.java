/*
 * Binds the func_item_person_train_content layout: a ConstraintLayout root holding three
 * ImageViews and three TextViews, each of them required. inflate inflates the layout and hands the
 * root to bind. bind looks each id up under that root and, if all six are found, passes them to
 * the private constructor. The first id that cannot be found stops the lookups and is reported by
 * resource name in a NullPointerException.
 */
package com.belriza.bannerfuc.databinding;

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

import com.belriza.bannerfuc.R;

public final class FuncItemPersonTrainContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPersonTrainComponent;

  @NonNull
  public final ImageView ivPersonTrainPlayIcon;

  @NonNull
  public final ImageView ivPersonTrainPointIcon;

  @NonNull
  public final TextView tvPersonTrainPoint;

  @NonNull
  public final TextView tvPersonTrainTag;

  @NonNull
  public final TextView tvPersonTrainTitle;

  private FuncItemPersonTrainContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPersonTrainComponent, @NonNull ImageView ivPersonTrainPlayIcon,
      @NonNull ImageView ivPersonTrainPointIcon, @NonNull TextView tvPersonTrainPoint,
      @NonNull TextView tvPersonTrainTag, @NonNull TextView tvPersonTrainTitle) {
    this.rootView = rootView;
    this.ivPersonTrainComponent = ivPersonTrainComponent;
    this.ivPersonTrainPlayIcon = ivPersonTrainPlayIcon;
    this.ivPersonTrainPointIcon = ivPersonTrainPointIcon;
    this.tvPersonTrainPoint = tvPersonTrainPoint;
    this.tvPersonTrainTag = tvPersonTrainTag;
    this.tvPersonTrainTitle = tvPersonTrainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static FuncItemPersonTrainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuncItemPersonTrainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the LayoutParams match its type. attachToRoot stays false so the
    // returned view is this item's root, not the parent.
    View root = inflater.inflate(R.layout.func_item_person_train_content, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs six lookups in a fixed order, each result assigned to its field's type. One absent view
   * ends the method with an exception, so the caller gets either a full binding or none.
   */
  @NonNull
  public static FuncItemPersonTrainContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_person_train_component;
      ImageView ivPersonTrainComponent = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonTrainComponent == null) {
        break missingId;
      }

      id = R.id.iv_person_train_play_icon;
      ImageView ivPersonTrainPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonTrainPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_person_train_point_icon;
      ImageView ivPersonTrainPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonTrainPointIcon == null) {
        break missingId;
      }

      id = R.id.tv_person_train_point;
      TextView tvPersonTrainPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTrainPoint == null) {
        break missingId;
      }

      id = R.id.tv_person_train_tag;
      TextView tvPersonTrainTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTrainTag == null) {
        break missingId;
      }

      id = R.id.tv_person_train_title;
      TextView tvPersonTrainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTrainTitle == null) {
        break missingId;
      }

      // Reached once all six views are non-null; the root must be a ConstraintLayout for this cast
      // to succeed.
      return new FuncItemPersonTrainContentBinding((ConstraintLayout) rootView,
          ivPersonTrainComponent, ivPersonTrainPlayIcon, ivPersonTrainPointIcon,
          tvPersonTrainPoint, tvPersonTrainTag, tvPersonTrainTitle);
    }
    // Example: with iv_person_train_point_icon absent, the first two lookups pass, the third
    // breaks, and the message names that id; the last three are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
