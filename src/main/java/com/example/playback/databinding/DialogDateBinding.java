/*
 * Binds the three views of dialog_date so a dialog can read the picked date and attach listeners
 * to its two buttons. bind looks up datePicker, negative and positive in that order, throws naming
 * the first absent one, and casts the root to LinearLayout once all are found.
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
import com.ycuwq.datepicker.date.DatePicker;

/**
 * Binds dialog_date: the wheel date picker with its cancel and confirm buttons.
 */
public final class DialogDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * DatePicker is the class from com.ycuwq.datepicker, not android.widget.DatePicker, so its
   * methods are that library's.
   */
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  private DialogDateBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker,
      @NonNull TextView negative, @NonNull TextView positive) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The dialog content is inflated without attaching. The returned view is therefore the
    // layout's own root, ready for a dialog to use as its content.
    View root = inflater.inflate(R.layout.dialog_date, parent, false);
    if (attachToParent) {
      // addView runs only when asked, and it requires a non-null parent at that point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID, which the exception below
    // reports.
    missingId: {
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      // If both buttons were missing, only negative would be reported, since it is looked up
      // first.
      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all lookups, so a different root type raises a
      // ClassCastException, not the missing-view error.
      return new DialogDateBinding((LinearLayout) rootView, datePicker, negative, positive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
