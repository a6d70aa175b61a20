/*
 * Binds one item_playback_course row so a list adapter can set its four texts without further
 * lookups. Either inflate overload builds the row and passes the root to bind. bind looks up date,
 * name, source and title in that order, throws naming the first absent one, and then casts the
 * root to LinearLayout. Fields are final and only assigned in the private constructor.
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
 * Binds one course row of item_playback_course: name, teacher, college and term.
 */
public final class ItemPlaybackCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView title;

  private ItemPlaybackCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView name, @NonNull TextView source, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.name = name;
    this.source = source;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaybackCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_ attributes are not resolved into layout params. A list
    // adapter normally uses the three-argument overload with the RecyclerView as parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaybackCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row itself, and attaching is left to
    // the next lines.
    View root = inflater.inflate(R.layout.item_playback_course, parent, false);
    if (attachToParent) {
      // A RecyclerView adds rows itself, so attachToParent true would add the row a second time.
      // Adapters pass false, and true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaybackCourseBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID, which the exception below
    // reports.
    missingId: {
      // The IDs date, name, source and title are resolved only under this rootView, so identical
      // ID names in other layouts do not interfere.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      // Construction follows four successful lookups, so no field is ever null.
      return new ItemPlaybackCourseBinding((LinearLayout) rootView, date, name, source, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
