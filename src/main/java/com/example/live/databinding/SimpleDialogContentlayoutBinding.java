/*
 * Binds simple_dialog_contentlayout, whose LinearLayout root holds one TextView, progressTextTips.
 * inflate creates the tree and optionally attaches it; bind looks up that single child and throws
 * a NullPointerException naming it when it is absent.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

public final class SimpleDialogContentlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressTextTips;

  private SimpleDialogContentlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView progressTextTips) {
    this.rootView = rootView;
    this.progressTextTips = progressTextTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleDialogContentlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleDialogContentlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which is what bind
    // expects; with true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.simple_dialog_contentlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleDialogContentlayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single child, the labeled block has one exit path, and the id used in the error
      // message is always progressTextTips.
      id = R.id.progressTextTips;
      TextView progressTextTips = ViewBindings.findChildViewById(rootView, id);
      if (progressTextTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException here after
      // the child was found.
      return new SimpleDialogContentlayoutBinding((LinearLayout) rootView, progressTextTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
