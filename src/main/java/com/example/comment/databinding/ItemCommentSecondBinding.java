/*
 * Gives a reply row's five views as typed fields. Both inflate overloads end in bind, which
 * searches rootView for content, like, name, profile and time. It stops at the first view that is
 * absent and throws with its resource name; otherwise it builds the binding around the given root.
 */
package com.example.comment.databinding;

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

import com.example.comment.R;

/**
 * Binds item_comment_second, a reply row. SecondComment inflates the layout into itself and binds
 * itself, so the root here is the SecondComment.
 */
public final class ItemCommentSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView time;

  /**
   * Private; bind is the only caller, so every field holds a view that was found.
   */
  private ItemCommentSecondBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView like, @NonNull TextView name, @NonNull ImageView profile,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.like = like;
    this.name = name;
    this.profile = profile;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from item_comment_second are not applied until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentSecondBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID, which the exception below
    // reports.
    missingId: {
      // Views are found in this order, so a layout missing both like and time reports like.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Whatever view is given to bind must be a ConstraintLayout or a subclass of it, or this
      // cast throws.
      return new ItemCommentSecondBinding((ConstraintLayout) rootView, content, like, name, profile,
          time);
    }
    // Turns the ID of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
