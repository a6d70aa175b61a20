/*
 * Binds the activity_selected layout's seven child views, plus its ConstraintLayout root, to
 * public fields. The inflate overloads create the view tree and pass it to bind. bind looks each
 * id up in turn and returns a fully populated holder, or throws NullPointerException naming the
 * first id it could not find.
 */
package com.example.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.download.R;
import com.belriza.commonservicemodule.ui.TitleBar;

public final class ActivitySelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionLayout;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView deleteActionTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View splitView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView total;

  /**
   * Only bind calls this, after confirming each view exists, so none of the fields is ever null.
   */
  private ActivitySelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionLayout, @NonNull TextView actionView,
      @NonNull TextView deleteActionTv, @NonNull RecyclerView recyclerView,
      @NonNull View splitView, @NonNull TitleBar titleBar, @NonNull TextView total) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.actionView = actionView;
    this.deleteActionTv = deleteActionTv;
    this.recyclerView = recyclerView;
    this.splitView = splitView;
    this.titleBar = titleBar;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root neither receives container layout params nor is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so that root is this layout's own top view. The parent, when
    // given, only shapes its layout params until it is added below.
    View root = inflater.inflate(R.layout.activity_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the code after this block, skipping the return. The last value
    // stored in id is the view that was missing.
    missingId: {
      id = R.id.actionLayout;
      FrameLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionView;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.deleteActionTv;
      TextView deleteActionTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteActionTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The field is splitView, but the resource id is split_view, as named in R.
      id = R.id.split_view;
      View splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivitySelectedBinding((ConstraintLayout) rootView, actionLayout, actionView,
          deleteActionTv, recyclerView, splitView, titleBar, total);
    }
    // Maps the failed numeric id back to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
