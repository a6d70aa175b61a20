/*
 * Gives typed access to the item_pop_listitem layout: a RelativeLayout root holding four TextViews
 * and three plain Views. inflate creates the tree and forwards its root to bind. bind finds all
 * seven children by resource ID and builds the holder through the private constructor only when
 * none is missing. The fields are final and set once, so a holder stays tied to the single view
 * tree it was bound to.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

public final class ItemPopListitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txComentCopy;

  @NonNull
  public final TextView txComentshare;

  @NonNull
  public final TextView txPraise;

  @NonNull
  public final TextView txReply;

  @NonNull
  public final View vv1;

  @NonNull
  public final View vv2;

  @NonNull
  public final View vv3;

  private ItemPopListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txComentCopy, @NonNull TextView txComentshare, @NonNull TextView txPraise,
      @NonNull TextView txReply, @NonNull View vv1, @NonNull View vv2, @NonNull View vv3) {
    this.rootView = rootView;
    this.txComentCopy = txComentCopy;
    this.txComentshare = txComentshare;
    this.txPraise = txPraise;
    this.txReply = txReply;
    this.vv1 = vv1;
    this.vv2 = vv2;
    this.vv3 = vv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root for that container;
    // attaching happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pop_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopListitemBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the block is left with id still set to that child's ID, so later
    // children are not searched; for instance, a missing vv2 stops the scan after vv1 is found.
    missingId: {
      id = R.id.tx_comentCopy;
      TextView txComentCopy = ViewBindings.findChildViewById(rootView, id);
      if (txComentCopy == null) {
        break missingId;
      }

      id = R.id.tx_comentshare;
      TextView txComentshare = ViewBindings.findChildViewById(rootView, id);
      if (txComentshare == null) {
        break missingId;
      }

      id = R.id.tx_praise;
      TextView txPraise = ViewBindings.findChildViewById(rootView, id);
      if (txPraise == null) {
        break missingId;
      }

      id = R.id.tx_reply;
      TextView txReply = ViewBindings.findChildViewById(rootView, id);
      if (txReply == null) {
        break missingId;
      }

      id = R.id.vv1;
      View vv1 = ViewBindings.findChildViewById(rootView, id);
      if (vv1 == null) {
        break missingId;
      }

      id = R.id.vv2;
      View vv2 = ViewBindings.findChildViewById(rootView, id);
      if (vv2 == null) {
        break missingId;
      }

      id = R.id.vv3;
      View vv3 = ViewBindings.findChildViewById(rootView, id);
      if (vv3 == null) {
        break missingId;
      }

      return new ItemPopListitemBinding((RelativeLayout) rootView, txComentCopy, txComentshare,
          txPraise, txReply, vv1, vv2, vv3);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // which entry, such as id/vv2, the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
