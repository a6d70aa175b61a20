/*
 * Gives typed references to the views of the comment input layout: a check box, a text field, text
 * labels, image buttons and their containers. Both inflate overloads end in bind. bind finds each
 * child by id and builds one immutable holder only once all of them are found. If the inflated
 * tree lacks an expected id, bind throws a NullPointerException that names it, so the layout file
 * and this class must keep the same ids and root type.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

public final class AappfactoryLayoutCommentInputXBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox anonymousCheckBox;

  @NonNull
  public final EditText commentInputText;

  @NonNull
  public final TextView copyandpaste;

  @NonNull
  public final ImageView inputModeImg;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RelativeLayout topContent;

  /**
   * bind does not look this up as a child; it assigns the root view itself, so it is the instance
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout viewBg;

  @NonNull
  public final ImageView voiceInputBtn;

  @NonNull
  public final RelativeLayout voiceInputLayout;

  @NonNull
  public final TextView writeComment;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked as non-null.
   */
  private AappfactoryLayoutCommentInputXBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox anonymousCheckBox, @NonNull EditText commentInputText,
      @NonNull TextView copyandpaste, @NonNull ImageView inputModeImg,
      @NonNull TextView statusText, @NonNull RelativeLayout topContent,
      @NonNull LinearLayout viewBg, @NonNull ImageView voiceInputBtn,
      @NonNull RelativeLayout voiceInputLayout, @NonNull TextView writeComment) {
    this.rootView = rootView;
    this.anonymousCheckBox = anonymousCheckBox;
    this.commentInputText = commentInputText;
    this.copyandpaste = copyandpaste;
    this.inputModeImg = inputModeImg;
    this.statusText = statusText;
    this.topContent = topContent;
    this.viewBg = viewBg;
    this.voiceInputBtn = voiceInputBtn;
    this.voiceInputLayout = voiceInputLayout;
    this.writeComment = writeComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AappfactoryLayoutCommentInputXBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AappfactoryLayoutCommentInputXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the parent, when given, only supplies the root's layout
    // params. Adding the view by hand afterwards keeps the result as the inflated root rather than
    // the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.aappfactory_layout_comment_input_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AappfactoryLayoutCommentInputXBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.anonymousCheckBox;
      // findChildViewById searches only below rootView and returns null when no descendant has the
      // id. The lookups run in this order, so if anonymousCheckBox and write_comment are both
      // absent, only anonymousCheckBox is named.
      CheckBox anonymousCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (anonymousCheckBox == null) {
        break missingId;
      }

      id = R.id.commentInputText;
      EditText commentInputText = ViewBindings.findChildViewById(rootView, id);
      if (commentInputText == null) {
        break missingId;
      }

      id = R.id.copyandpaste;
      TextView copyandpaste = ViewBindings.findChildViewById(rootView, id);
      if (copyandpaste == null) {
        break missingId;
      }

      id = R.id.inputModeImg;
      ImageView inputModeImg = ViewBindings.findChildViewById(rootView, id);
      if (inputModeImg == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.topContent;
      RelativeLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById never matches rootView
      // itself. If the root is not a LinearLayout, this line throws ClassCastException instead of
      // the missing-view error.
      LinearLayout viewBg = (LinearLayout) rootView;

      id = R.id.voiceInputBtn;
      ImageView voiceInputBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceInputBtn == null) {
        break missingId;
      }

      id = R.id.voiceInputLayout;
      RelativeLayout voiceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceInputLayout == null) {
        break missingId;
      }

      id = R.id.write_comment;
      TextView writeComment = ViewBindings.findChildViewById(rootView, id);
      if (writeComment == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed; rootView and viewBg are passed
      // as the same object.
      return new AappfactoryLayoutCommentInputXBinding((LinearLayout) rootView, anonymousCheckBox,
          commentInputText, copyandpaste, inputModeImg, statusText, topContent, viewBg,
          voiceInputBtn, voiceInputLayout, writeComment);
    }
    // getResourceName gives the full package:id/name form of the failing id. For example, when
    // only the last lookup fails the text ends in id/write_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
