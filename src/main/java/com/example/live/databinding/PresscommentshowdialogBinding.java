/*
 * Binds presscommentshowdialog, a ConstraintLayout-rooted layout of image and text pairs named
 * copy, delete, reply, share and sharePoster, plus a cancel text and a line view. inflate creates
 * the tree, and bind resolves twelve children by id, in the order the fields are declared, before
 * building the binding. contentwrapper is not looked up: it is the root itself, cast, so it and
 * getRoot() are the same object. The first child found missing stops the search and is reported by
 * its resource name.
 */
package com.example.live.databinding;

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

import com.example.live.R;

public final class PresscommentshowdialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Holds the same ConstraintLayout as rootView; bind fills it from the root, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout contentwrapper;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final TextView copyTxt;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView deleteTxt;

  /**
   * Typed only as View, so the layout may use any view class for line without changing this
   * binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView reply;

  @NonNull
  public final TextView replyTxt;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView sharePoster;

  @NonNull
  public final TextView sharePosterTxt;

  @NonNull
  public final TextView shareTxt;

  private PresscommentshowdialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull ConstraintLayout contentwrapper,
      @NonNull ImageView copy, @NonNull TextView copyTxt, @NonNull ImageView delete,
      @NonNull TextView deleteTxt, @NonNull View line, @NonNull ImageView reply,
      @NonNull TextView replyTxt, @NonNull ImageView share, @NonNull ImageView sharePoster,
      @NonNull TextView sharePosterTxt, @NonNull TextView shareTxt) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contentwrapper = contentwrapper;
    this.copy = copy;
    this.copyTxt = copyTxt;
    this.delete = delete;
    this.deleteTxt = deleteTxt;
    this.line = line;
    this.reply = reply;
    this.replyTxt = replyTxt;
    this.share = share;
    this.sharePoster = sharePoster;
    this.sharePosterTxt = sharePosterTxt;
    this.shareTxt = shareTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresscommentshowdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater drops the root element's own layout_ attributes, and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresscommentshowdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.presscommentshowdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresscommentshowdialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root is cast rather than searched because the lookup only scans the root's children.
      // The cast also means a root that is not a ConstraintLayout fails here, after cancel has
      // already been found.
      ConstraintLayout contentwrapper = (ConstraintLayout) rootView;

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.copyTxt;
      TextView copyTxt = ViewBindings.findChildViewById(rootView, id);
      if (copyTxt == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteTxt;
      TextView deleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (deleteTxt == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reply;
      ImageView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.replyTxt;
      TextView replyTxt = ViewBindings.findChildViewById(rootView, id);
      if (replyTxt == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // This id is share_poster while its label's id is sharePosterTxt, so each must match the
      // layout's spelling exactly.
      id = R.id.share_poster;
      ImageView sharePoster = ViewBindings.findChildViewById(rootView, id);
      if (sharePoster == null) {
        break missingId;
      }

      id = R.id.sharePosterTxt;
      TextView sharePosterTxt = ViewBindings.findChildViewById(rootView, id);
      if (sharePosterTxt == null) {
        break missingId;
      }

      id = R.id.shareTxt;
      TextView shareTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareTxt == null) {
        break missingId;
      }

      // rootView and contentwrapper receive the same object, so the constructor's first two layout
      // arguments alias each other.
      return new PresscommentshowdialogBinding((ConstraintLayout) rootView, cancel, contentwrapper,
          copy, copyTxt, delete, deleteTxt, line, reply, replyTxt, share, sharePoster,
          sharePosterTxt, shareTxt);
    }
    // For a missing shareTxt, id still holds R.id.shareTxt from the last assignment, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
