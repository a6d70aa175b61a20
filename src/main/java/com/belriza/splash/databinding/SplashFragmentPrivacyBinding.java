/*
 * Binds the privacy fragment layout, whose root LinearLayout is itself the container exposed as
 * splashPrivacyContainer. No child lookup is done, so bind only checks for null and casts the
 * root.
 */
package com.belriza.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belriza.splash.R;

public final class SplashFragmentPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout splashPrivacyContainer;

  private SplashFragmentPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout splashPrivacyContainer) {
    this.rootView = rootView;
    this.splashPrivacyContainer = splashPrivacyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashFragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashFragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_fragment_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashFragmentPrivacyBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException naming rootView before the casts are
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so getRoot and splashPrivacyContainer return the same
    // object. A root that is not a LinearLayout fails here with a ClassCastException.
    LinearLayout splashPrivacyContainer = (LinearLayout) rootView;

    return new SplashFragmentPrivacyBinding((LinearLayout) rootView, splashPrivacyContainer);
  }
}
