/*
 * Binds the agree-and-privacy dialog layout to one field per view: a FrameLayout root holding a
 * NestedScrollView, a SpanTextView and three TextViews. The inflate overloads inflate the layout
 * and delegate to bind. bind resolves the five children one after another and builds the binding
 * only if every lookup succeeds. Otherwise it throws, naming the first missing id.
 */
package com.belriza.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.splash.R;
import com.belriza.splash.widget.SpanTextView;

public final class SplashDialogAgreeAndPrivaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView frameContent;

  @NonNull
  public final TextView textNotAgree;

  @NonNull
  public final SpanTextView textPrivacy;

  @NonNull
  public final TextView tvIKnown;

  @NonNull
  public final TextView tvTitle;

  private SplashDialogAgreeAndPrivaceBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView frameContent, @NonNull TextView textNotAgree,
      @NonNull SpanTextView textPrivacy, @NonNull TextView tvIKnown, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.textNotAgree = textNotAgree;
    this.textPrivacy = textPrivacy;
    this.tvIKnown = tvIKnown;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashDialogAgreeAndPrivaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashDialogAgreeAndPrivaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false leaves the choice of attaching to the code
    // below. There, addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.splash_dialog_agree_and_privace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashDialogAgreeAndPrivaceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the five null checks jump straight to the shared error path.
    // id is set before each lookup, so it always matches the view that failed.
    missingId: {
      id = R.id.frame_content;
      NestedScrollView frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.text_not_agree;
      TextView textNotAgree = ViewBindings.findChildViewById(rootView, id);
      if (textNotAgree == null) {
        break missingId;
      }

      id = R.id.text_privacy;
      SpanTextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      // For example, if the first three views are found but tv_i_known is missing, the break
      // leaves id at tv_i_known and tv_title is never searched.
      id = R.id.tv_i_known;
      TextView tvIKnown = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnown == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; otherwise a ClassCastException is
      // thrown.
      return new SplashDialogAgreeAndPrivaceBinding((FrameLayout) rootView, frameContent,
          textNotAgree, textPrivacy, tvIKnown, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
