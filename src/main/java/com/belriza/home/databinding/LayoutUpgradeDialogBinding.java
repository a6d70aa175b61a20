/*
 * Wraps the upgrade dialog layout so callers reach its ten child views through typed final fields
 * instead of repeated id lookups. The two inflate overloads create the view tree and hand it to
 * bind, which resolves every child by id in a fixed order. bind either returns a fully populated
 * binding or throws, so a returned instance never holds a null view. The root must be a
 * LinearLayout, since bind casts it to one.
 */
package com.belriza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.home.R;

public final class LayoutUpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backgroundRun;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final ConstraintLayout chooseLayout;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ProgressBar progressBarView;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final TextView upgradeView;

  @NonNull
  public final ImageView v1;

  @NonNull
  public final View v2;

  private LayoutUpgradeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backgroundRun, @NonNull TextView cancelView,
      @NonNull ConstraintLayout chooseLayout, @NonNull ImageView closeView,
      @NonNull TextView messageTextView, @NonNull ProgressBar progressBarView,
      @NonNull TextView progressTextView, @NonNull TextView upgradeView, @NonNull ImageView v1,
      @NonNull View v2) {
    this.rootView = rootView;
    this.backgroundRun = backgroundRun;
    this.cancelView = cancelView;
    this.chooseLayout = chooseLayout;
    this.closeView = closeView;
    this.messageTextView = messageTextView;
    this.progressBarView = progressBarView;
    this.progressTextView = progressTextView;
    this.upgradeView = upgradeView;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's XML layout params from, so
    // the host must supply sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because with attachment it would return the parent rather
    // than the inflated root; attaching by hand keeps root pointing at the layout itself.
    View root = inflater.inflate(R.layout.layout_upgrade_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpgradeDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the failing id; for
      // example, if background_run and cancel_view resolve but chooseLayout does not, id equals
      // R.id.chooseLayout.
      id = R.id.background_run;
      TextView backgroundRun = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRun == null) {
        break missingId;
      }

      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.chooseLayout;
      ConstraintLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.progressBar_view;
      ProgressBar progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.progress_text_view;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.upgrade_view;
      TextView upgradeView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeView == null) {
        break missingId;
      }

      id = R.id.v1;
      ImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutUpgradeDialogBinding((LinearLayout) rootView, backgroundRun, cancelView,
          chooseLayout, closeView, messageTextView, progressBarView, progressTextView, upgradeView,
          v1, v2);
    }
    // Converts the numeric id into its readable resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails immediately here rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
