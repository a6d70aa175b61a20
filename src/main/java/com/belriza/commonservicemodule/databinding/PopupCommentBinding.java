/*
 * Wraps the popup_comment layout, a ConstraintLayout root holding an EditText and a submit
 * TextView. inflate builds the tree and passes it to bind. bind resolves both children by id and
 * returns the binding, or throws naming the first one it could not find.
 */
package com.belriza.commonservicemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.R;

public final class PopupCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView submit;

  private PopupCommentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.editText = editText;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      // The view at this id must be an EditText or a subclass. Another type fails with
      // ClassCastException rather than the missing-view exception.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.submit;
      // The same id name submit is bound as an ImageView in PopupDanmakuBinding. Each class types
      // it only by its own layout, so the two fields are not interchangeable.
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new PopupCommentBinding((ConstraintLayout) rootView, editText, submit);
    }
    // Built only after a break, from the id of the failed lookup; e.g. a missing submit yields a
    // message ending in its package:id/submit resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
