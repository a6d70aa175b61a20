/*
 * Wraps an inflated lesson-row layout and holds its five text views, so a list adapter can fill a
 * row without repeated view lookups. Rows come from inflate, or from bind on a view that is
 * already inflated; both end in bind, which checks that every required child is present before the
 * binding exists, so a finished holder never carries a null field.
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
 * Binds one lesson row of item_playback_date: course, lesson, teacher, room and the playback badge.
 */
public final class ItemPlaybackDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lesson;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView playback;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView title;

  private ItemPlaybackDateBinding(@NonNull LinearLayout rootView, @NonNull TextView lesson,
      @NonNull TextView name, @NonNull TextView playback, @NonNull TextView source,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.lesson = lesson;
    this.name = name;
    this.playback = playback;
    this.source = source;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaybackDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaybackDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false applies the parent's layout
    // parameters and still returns the row's own root rather than the parent, which bind needs.
    // The row is attached by hand just after.
    View root = inflater.inflate(R.layout.item_playback_date, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaybackDateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID, which the exception below
    // reports.
    missingId: {
      // Lookups run in field order, so when several children are missing only the first is
      // reported; a layout lacking both name and title reports name.
      id = R.id.lesson;
      TextView lesson = ViewBindings.findChildViewById(rootView, id);
      if (lesson == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.playback;
      TextView playback = ViewBindings.findChildViewById(rootView, id);
      if (playback == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root fails with a
      // ClassCastException instead of the missing-view error.
      return new ItemPlaybackDateBinding((LinearLayout) rootView, lesson, name, playback, source,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
