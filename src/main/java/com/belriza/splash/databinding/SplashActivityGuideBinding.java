/*
 * Gives typed access to the guide screen layout: a TextView and a ViewPager2 under a
 * RelativeLayout root. The inflate overloads funnel into bind, which resolves the two children by
 * id. It either returns a fully populated binding or throws, so callers never see a null field.
 */
package com.belriza.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belriza.splash.R;

public final class SplashActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView splashExperienceNow;

  @NonNull
  public final ViewPager2 splashGuide;

  private SplashActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView splashExperienceNow, @NonNull ViewPager2 splashGuide) {
    this.rootView = rootView;
    this.splashExperienceNow = splashExperienceNow;
    this.splashGuide = splashGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only if attachToParent is set, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.splash_activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // If splash_experience_now is missing, id still holds its value and the message names it, and
    // splash_guide is never looked up.
    missingId: {
      id = R.id.splash_experience_now;
      TextView splashExperienceNow = ViewBindings.findChildViewById(rootView, id);
      if (splashExperienceNow == null) {
        break missingId;
      }

      id = R.id.splash_guide;
      ViewPager2 splashGuide = ViewBindings.findChildViewById(rootView, id);
      if (splashGuide == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new SplashActivityGuideBinding((RelativeLayout) rootView, splashExperienceNow,
          splashGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
