/*
 * Wraps an inflated week-header layout and its single date text view. inflate creates the view and
 * hands it to bind, which finds the date child or fails with that child's resource name, so the
 * header's field is never null.
 */
package com.example.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.playback.R;

/**
 * Binds the week header row of item_playback_video_first.
 */
public final class ItemPlaybackVideoFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  private ItemPlaybackVideoFirstBinding(@NonNull LinearLayout rootView, @NonNull TextView date) {
    this.rootView = rootView;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaybackVideoFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // The header is inflated without parent layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaybackVideoFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the header's own root, which bind needs. Attaching,
    // when asked for, happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playback_video_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaybackVideoFirstBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID, which the exception below
    // reports.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemPlaybackVideoFirstBinding((LinearLayout) rootView, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
