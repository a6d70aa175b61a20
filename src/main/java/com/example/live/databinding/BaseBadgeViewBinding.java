/*
 * Binds the base_badge_view layout, a FrameLayout root with one image view and one text view found
 * by id. inflate creates the view tree and passes it to bind. bind finds both children and throws
 * if either is absent, so both public fields are set whenever an instance exists.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

public final class BaseBadgeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView badgeImageView;

  @NonNull
  public final TextView badgeTextView;

  private BaseBadgeViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView badgeImageView,
      @NonNull TextView badgeTextView) {
    this.rootView = rootView;
    this.badgeImageView = badgeImageView;
    this.badgeTextView = badgeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself, so the result is the same whether or
    // not it gets attached. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_badge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBadgeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // badgeImageView is checked first, so if both ids are missing the error names badgeImageView
      // and the second lookup never runs.
      id = R.id.badgeImageView;
      ImageView badgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeImageView == null) {
        break missingId;
      }

      id = R.id.badgeTextView;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new BaseBadgeViewBinding((FrameLayout) rootView, badgeImageView, badgeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
