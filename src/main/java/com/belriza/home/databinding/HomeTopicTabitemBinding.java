/*
 * Binds the home_topic_tabitem layout: a RelativeLayout root with a tab-name text view and a
 * vertical line view. inflate builds the tree and passes the root to bind, which resolves both
 * children by ID in order and throws naming the first one it cannot find.
 */
package com.belriza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.home.R;

public final class HomeTopicTabitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHomeTopicTabName;

  @NonNull
  public final View vHomeTopicVerticalLine;

  private HomeTopicTabitemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvHomeTopicTabName, @NonNull View vHomeTopicVerticalLine) {
    this.rootView = rootView;
    this.tvHomeTopicTabName = tvHomeTopicTabName;
    this.vHomeTopicVerticalLine = vHomeTopicVerticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopicTabitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopicTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; with attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.home_topic_tabitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopicTabitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The name lookup runs first, so if both views are absent the exception names
      // tv_home_topic_tab_name.
      id = R.id.tv_home_topic_tab_name;
      TextView tvHomeTopicTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTopicTabName == null) {
        break missingId;
      }

      id = R.id.v_home_topic_vertical_line;
      View vHomeTopicVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (vHomeTopicVerticalLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new HomeTopicTabitemBinding((RelativeLayout) rootView, tvHomeTopicTabName,
          vHomeTopicVerticalLine);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into the readable
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
