/*
 * Wraps the func_item_seminar_image layout, whose root is a lone ImageView, so bind only casts the
 * root and has no missing-view path.
 */
package com.belriza.bannerfuc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belriza.bannerfuc.R;

public final class FuncItemSeminarImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivItemSeminarImage;

  private FuncItemSeminarImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivItemSeminarImage) {
    this.rootView = rootView;
    this.ivItemSeminarImage = ivItemSeminarImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FuncItemSeminarImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuncItemSeminarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ImageView itself. Attaching is done by
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.func_item_seminar_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuncItemSeminarImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivItemSeminarImage and the root are the same ImageView. A root of another type throws
    // ClassCastException, and a null root has already been rejected above with the message
    // rootView.
    ImageView ivItemSeminarImage = (ImageView) rootView;

    return new FuncItemSeminarImageBinding((ImageView) rootView, ivItemSeminarImage);
  }
}
