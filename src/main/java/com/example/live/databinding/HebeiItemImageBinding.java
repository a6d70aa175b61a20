/*
 * Binds the hebei_item_image layout, a ConstraintLayout root with one CornerBlurView child found
 * at R.id.image. inflate builds the tree and calls bind, which throws a NullPointerException
 * naming image if that child is absent.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.CornerBlurView;
import com.example.live.R;

public final class HebeiItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerBlurView image;

  private HebeiItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerBlurView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HebeiItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HebeiItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches to parent only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.hebei_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HebeiItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view the labeled block can only break here, so the error always names
      // image.
      id = R.id.image;
      CornerBlurView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HebeiItemImageBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
