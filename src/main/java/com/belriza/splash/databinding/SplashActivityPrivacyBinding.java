/*
 * Binds the privacy screen layout (a LinearLayout root with a FrameLayout content area and a
 * TitleBar) to named fields. Both inflate overloads end in bind, which is also the entry point for
 * a root inflated elsewhere. It returns only when both children are found.
 */
package com.belriza.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.ui.TitleBar;
import com.belriza.splash.R;

public final class SplashActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout privacyFrameContent;

  @NonNull
  public final TitleBar privacyTitlebar;

  private SplashActivityPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout privacyFrameContent, @NonNull TitleBar privacyTitlebar) {
    this.rootView = rootView;
    this.privacyFrameContent = privacyFrameContent;
    this.privacyTitlebar = privacyTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller adds the returned root wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run content area first, then title bar. The first one missing stops the search,
      // and its id is what the exception reports.
      id = R.id.privacy_frame_content;
      FrameLayout privacyFrameContent = ViewBindings.findChildViewById(rootView, id);
      if (privacyFrameContent == null) {
        break missingId;
      }

      id = R.id.privacy_titlebar;
      TitleBar privacyTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitlebar == null) {
        break missingId;
      }

      return new SplashActivityPrivacyBinding((LinearLayout) rootView, privacyFrameContent,
          privacyTitlebar);
    }
    // Reached only through a break. id is the resource of the view that was not found, turned into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
