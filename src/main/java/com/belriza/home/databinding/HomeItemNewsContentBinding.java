/*
 * Wraps the home_item_news_content layout, a RelativeLayout holding two text views, one for
 * content and one for a date. inflate produces the view tree, optionally adds it to a parent, and
 * delegates to bind. bind resolves both text views by ID or throws naming the one it could not
 * find.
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

public final class HomeItemNewsContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHomeNewsContent;

  @NonNull
  public final TextView tvHomeNewsDate;

  private HomeItemNewsContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvHomeNewsContent, @NonNull TextView tvHomeNewsDate) {
    this.rootView = rootView;
    this.tvHomeNewsContent = tvHomeNewsContent;
    this.tvHomeNewsDate = tvHomeNewsDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemNewsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemNewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; a true value is handled by the explicit
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_item_news_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemNewsContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_home_news_content;
      TextView tvHomeNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNewsContent == null) {
        break missingId;
      }

      // Reached only when the content view was found, so a miss here always reports
      // tv_home_news_date.
      id = R.id.tv_home_news_date;
      TextView tvHomeNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNewsDate == null) {
        break missingId;
      }

      return new HomeItemNewsContentBinding((RelativeLayout) rootView, tvHomeNewsContent,
          tvHomeNewsDate);
    }
    // Throws NullPointerException instead of returning null, so every binding that bind returns
    // has all its fields set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
