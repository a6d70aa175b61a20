/*
 * Wraps the popup_danmaku layout, a LinearLayout root holding an EditText and a submit ImageView.
 * Both inflate overloads funnel into bind, which looks up the two children by id. bind returns a
 * binding exposing them as typed fields, or throws naming the first one that is absent.
 */
package com.belriza.commonservicemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.R;

public final class PopupDanmakuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final ImageView submit;

  private PopupDanmakuBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull ImageView submit) {
    this.rootView = rootView;
    this.content = content;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDanmakuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDanmakuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent lets the inflater apply the root's layout attributes. Whether it is actually added
    // depends only on attachToParent, and true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_danmaku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDanmakuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is looked up before submit, so if both are missing the error names content.
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last step, so a root of another type throws
      // ClassCastException only after both children were found.
      return new PopupDanmakuBinding((LinearLayout) rootView, content, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
