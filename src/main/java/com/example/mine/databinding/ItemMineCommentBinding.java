/*
 * Binds one item_mine_comment row, whose LinearLayout root holds five TextViews. Both inflate
 * overloads end in bind, which looks up comment, content, name, quote and time in that order. It
 * returns a binding only when all five are found, and otherwise throws a NullPointerException
 * naming the first absent ID.
 */
package com.example.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mine.R;

/**
 * Binds one row of item_mine_comment: author, time, comment, the quoted reply and the original
 * title.
 */
public final class ItemMineCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five fields are plain TextViews, so nothing in the types keeps comment and content apart;
   * only the IDs used in bind do.
   */
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quote;

  @NonNull
  public final TextView time;

  private ItemMineCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
      @NonNull TextView content, @NonNull TextView name, @NonNull TextView quote,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.comment = comment;
    this.content = content;
    this.name = name;
    this.quote = quote;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by the check below, never by the inflate call itself.
    View root = inflater.inflate(R.layout.item_mine_comment, parent, false);
    if (attachToParent) {
      // Throws if the flag is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCommentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID, which the exception below
    // reports.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Searched fourth; a row missing only quote and time reports quote.
      id = R.id.quote;
      TextView quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }

      // The last lookup; reaching the return after it means all five views exist.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemMineCommentBinding((LinearLayout) rootView, comment, content, name, quote,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
