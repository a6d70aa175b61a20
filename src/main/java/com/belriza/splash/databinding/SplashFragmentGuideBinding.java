/*
 * Wraps the single-image guide page layout: a RelativeLayout root containing one ImageView. Either
 * inflate overload leads to bind, which finds the image by id and throws if it is absent. As a
 * result, ivSplashGuide is never null on a returned binding.
 */
package com.belriza.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.splash.R;

public final class SplashFragmentGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSplashGuide;

  private SplashFragmentGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSplashGuide) {
    this.rootView = rootView;
    this.ivSplashGuide = ivSplashGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashFragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashFragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when asked. attachToParent true with
    // a null parent is not allowed, since addView is called on it.
    View root = inflater.inflate(R.layout.splash_fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashFragmentGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_splash_guide;
      ImageView ivSplashGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashGuide == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new SplashFragmentGuideBinding((RelativeLayout) rootView, ivSplashGuide);
    }
    // Only the image id can be named here, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
