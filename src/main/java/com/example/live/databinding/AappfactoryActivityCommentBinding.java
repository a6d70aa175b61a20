/*
 * Binds the comment screen layout: inflate builds the view tree, and bind looks up the content
 * frame and the title bar by ID, wraps the title bar in its own binding, and returns a holder
 * whose root is the layout's LinearLayout. A missing view stops binding with an exception that
 * names its resource ID.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

public final class AappfactoryActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout commentContent;

  @NonNull
  public final AappfactoryNewstopBackTitlebarBinding mTitileBar;

  private AappfactoryActivityCommentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout commentContent,
      @NonNull AappfactoryNewstopBackTitlebarBinding mTitileBar) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.mTitileBar = mTitileBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AappfactoryActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AappfactoryActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards still lets the parent supply
    // layout parameters; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.aappfactory_activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AappfactoryActivityCommentBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id holding the first ID that was not found, which the lines
    // after it turn into a resource name.
    missingId: {
      id = R.id.commentContent;
      FrameLayout commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.mTitileBar;
      View mTitileBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitileBar == null) {
        break missingId;
      }
      AappfactoryNewstopBackTitlebarBinding binding_mTitileBar = AappfactoryNewstopBackTitlebarBinding.bind(mTitileBar);

      // The cast requires the layout's root to be a LinearLayout.
      return new AappfactoryActivityCommentBinding((LinearLayout) rootView, commentContent,
          binding_mTitileBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
