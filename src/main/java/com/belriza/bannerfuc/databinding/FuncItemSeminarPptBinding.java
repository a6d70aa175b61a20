/*
 * Binds the seminar PPT item layout with typed, final references to its ConstraintLayout root, an
 * image, a download row and a title text. Both inflate overloads inflate the layout and end in
 * bind. bind resolves the three children by id before the private constructor runs, so a binding
 * never holds a missing child.
 */
package com.belriza.bannerfuc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.bannerfuc.R;

public final class FuncItemSeminarPptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSeminarPptComponent;

  @NonNull
  public final LinearLayout llSeminarDownload;

  @NonNull
  public final TextView tvSeminarPptTitle;

  private FuncItemSeminarPptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSeminarPptComponent, @NonNull LinearLayout llSeminarDownload,
      @NonNull TextView tvSeminarPptTitle) {
    this.rootView = rootView;
    this.ivSeminarPptComponent = ivSeminarPptComponent;
    this.llSeminarDownload = llSeminarDownload;
    this.tvSeminarPptTitle = tvSeminarPptTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuncItemSeminarPptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuncItemSeminarPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, if any, only supplies layout params. The view is added below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.func_item_seminar_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuncItemSeminarPptBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that failed. For
      // example, it names ll_seminar_download when the image exists but the download row does not.
      id = R.id.iv_seminar_ppt_component;
      ImageView ivSeminarPptComponent = ViewBindings.findChildViewById(rootView, id);
      if (ivSeminarPptComponent == null) {
        break missingId;
      }

      id = R.id.ll_seminar_download;
      LinearLayout llSeminarDownload = ViewBindings.findChildViewById(rootView, id);
      if (llSeminarDownload == null) {
        break missingId;
      }

      id = R.id.tv_seminar_ppt_title;
      TextView tvSeminarPptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeminarPptTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new FuncItemSeminarPptBinding((ConstraintLayout) rootView, ivSeminarPptComponent,
          llSeminarDownload, tvSeminarPptTitle);
    }
    // Reached only through a break, this turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
