/*
 * Wraps an inflated lesson row of its layout and holds the title and status text views. inflate
 * creates the row and hands it to bind, which checks date and then status and fails on the first
 * one absent, naming its resource, so no field of a finished binding is null.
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
 * Binds one lesson row of item_playback_video_second: its title and playback status.
 */
public final class ItemPlaybackVideoSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView status;

  private ItemPlaybackVideoSecondBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.date = date;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaybackVideoSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent layout parameters and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaybackVideoSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the row's root instead of the parent. Attaching then
    // happens by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playback_video_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaybackVideoSecondBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID, which the exception below
    // reports.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Reached only once date was found; if status alone is absent, the message names status.
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Fails with a ClassCastException when the layout's root isn't a LinearLayout.
      return new ItemPlaybackVideoSecondBinding((LinearLayout) rootView, date, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
