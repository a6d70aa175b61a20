/*
 * Binds the home_item_banner layout, a RelativeLayout root holding one required Banner child, to a
 * typed field. inflate builds the tree from that layout and calls bind. bind finds the Banner by
 * id or throws a NullPointerException naming the missing resource.
 */
package com.belriza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.home.R;
import com.youth.banner.Banner;

public final class HomeItemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner homeBanner;

  private HomeItemBannerBinding(@NonNull RelativeLayout rootView, @NonNull Banner homeBanner) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root; attaching to parent is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_banner;
      // Looks only among descendants of rootView and returns null when none has this id.
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the lookup, so a root of another type throws
      // ClassCastException here.
      return new HomeItemBannerBinding((RelativeLayout) rootView, homeBanner);
    }
    // Reached only when the single lookup fails, so id always holds R.id.home_banner at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
