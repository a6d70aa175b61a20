/*
 * Binds the empty_content layout, a RelativeLayout root with a text view and an image view,
 * whether freshly inflated or already part of a larger tree. FragmentCommentXBinding calls this
 * bind on an included view, so a failure here surfaces while that outer binding is being built.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

public final class EmptyContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyTipsText;

  @NonNull
  public final ImageView imageLoading;

  private EmptyContentBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyTipsText,
      @NonNull ImageView imageLoading) {
    this.rootView = rootView;
    this.emptyTipsText = emptyTipsText;
    this.imageLoading = imageLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached whatever the flag, then added to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyTipsText;
      TextView emptyTipsText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipsText == null) {
        break missingId;
      }

      // The id resource is image_loading, so a missing view is reported under that name, not as
      // imageLoading.
      id = R.id.image_loading;
      ImageView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, also when the
      // call comes from an outer binding.
      return new EmptyContentBinding((RelativeLayout) rootView, emptyTipsText, imageLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
