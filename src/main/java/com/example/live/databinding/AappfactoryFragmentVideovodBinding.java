/*
 * Binds the aappfactory_fragment_videovod layout, whose RelativeLayout root must contain a
 * LinearLayout with id LinearLayoutContainer and a ScrollView with id headerScroller. inflate
 * creates the tree and hands the root to bind. bind looks up both views and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

public final class AappfactoryFragmentVideovodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutContainer;

  @NonNull
  public final ScrollView headerScroller;

  private AappfactoryFragmentVideovodBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayoutContainer, @NonNull ScrollView headerScroller) {
    this.rootView = rootView;
    this.LinearLayoutContainer = LinearLayoutContainer;
    this.headerScroller = headerScroller;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AappfactoryFragmentVideovodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AappfactoryFragmentVideovodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root. Attaching, if
    // asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.aappfactory_fragment_videovod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AappfactoryFragmentVideovodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.LinearLayoutContainer;
      // ViewBindings.findChildViewById searches below the root but not the root itself, and
      // returns null when nothing matches.
      LinearLayout LinearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.headerScroller;
      ScrollView headerScroller = ViewBindings.findChildViewById(rootView, id);
      if (headerScroller == null) {
        break missingId;
      }

      return new AappfactoryFragmentVideovodBinding((RelativeLayout) rootView,
          LinearLayoutContainer, headerScroller);
    }
    // id still holds the lookup that failed; for example, it is R.id.headerScroller when only the
    // scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
