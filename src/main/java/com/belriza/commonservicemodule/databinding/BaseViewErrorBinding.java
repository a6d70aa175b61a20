/*
 * Wraps the base_view_error layout: a ConstraintLayout root with an image, a message text and a
 * retry text, each exposed as a public final field. inflate creates the tree and delegates to
 * bind. bind resolves the three children in a fixed order and passes them, together with the root,
 * to the private constructor. The binding holds no state beyond these references.
 */
package com.belriza.commonservicemodule.databinding;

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

import com.belriza.commonservicemodule.R;

public final class BaseViewErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBaseErrorContent;

  @NonNull
  public final TextView tvBaseErrorMsg;

  @NonNull
  public final TextView tvBaseErrorRetry;

  private BaseViewErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBaseErrorContent, @NonNull TextView tvBaseErrorMsg,
      @NonNull TextView tvBaseErrorRetry) {
    this.rootView = rootView;
    this.ivBaseErrorContent = ivBaseErrorContent;
    this.tvBaseErrorMsg = tvBaseErrorMsg;
    this.tvBaseErrorRetry = tvBaseErrorRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the argument, so the inflater returns the layout root rather
    // than the parent, and bind always receives the view it expects.
    View root = inflater.inflate(R.layout.base_view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, message, retry. When several are missing, the exception names only the
    // first in that order; e.g. with both text views absent it reports tv_base_error_msg.
    missingId: {
      id = R.id.iv_base_error_content;
      ImageView ivBaseErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseErrorContent == null) {
        break missingId;
      }

      id = R.id.tv_base_error_msg;
      TextView tvBaseErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_base_error_retry;
      TextView tvBaseErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseErrorRetry == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type surfaces as
      // ClassCastException instead of the missing-view message.
      return new BaseViewErrorBinding((ConstraintLayout) rootView, ivBaseErrorContent,
          tvBaseErrorMsg, tvBaseErrorRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
