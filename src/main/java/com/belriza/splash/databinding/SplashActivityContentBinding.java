/*
 * Binds the splash content layout (a RelativeLayout holding a RoundProgressBar and a ViewPager2)
 * to typed fields. Callers can inflate the layout through either inflate overload, which always
 * ends in bind, or pass an already inflated root straight to bind. bind looks up both children and
 * throws if either is absent, so a returned instance never holds a null view.
 */
package com.belriza.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belriza.commonservicemodule.ui.RoundProgressBar;
import com.belriza.splash.R;

public final class SplashActivityContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundProgressBar rpProgress;

  @NonNull
  public final ViewPager2 splashVp;

  private SplashActivityContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundProgressBar rpProgress, @NonNull ViewPager2 splashVp) {
    this.rootView = rootView;
    this.rpProgress = rpProgress;
    this.splashVp = splashVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies the root's layout params. Attaching is done by hand below, so
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.splash_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found. The order is rp_progress, then splash_vp.
    missingId: {
      id = R.id.rp_progress;
      RoundProgressBar rpProgress = ViewBindings.findChildViewById(rootView, id);
      if (rpProgress == null) {
        break missingId;
      }

      id = R.id.splash_vp;
      ViewPager2 splashVp = ViewBindings.findChildViewById(rootView, id);
      if (splashVp == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new SplashActivityContentBinding((RelativeLayout) rootView, rpProgress, splashVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
