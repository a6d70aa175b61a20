/*
 * Holds the EditText and TitleBar of activity_suggestion beside its LinearLayout root. The inflate
 * overloads produce the view tree and hand it to bind, which finds the text box and then the title
 * bar, and throws with the resource name of the first one it cannot find.
 */
package com.example.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.ui.TitleBar;
import com.example.mine.R;

/**
 * Binds activity_suggestion: the title bar, whose right text submits, and the feedback text box.
 */
public final class ActivitySuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText suggest;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySuggestionBinding(@NonNull LinearLayout rootView, @NonNull EditText suggest,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.suggest = suggest;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must not be null, since the root is added to it next.
    View root = inflater.inflate(R.layout.activity_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID, which the exception below
    // reports.
    missingId: {
      // Lookup order decides the error: with neither view present, the message names suggest, not
      // titleBar.
      id = R.id.suggest;
      EditText suggest = ViewBindings.findChildViewById(rootView, id);
      if (suggest == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySuggestionBinding((LinearLayout) rootView, suggest, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
