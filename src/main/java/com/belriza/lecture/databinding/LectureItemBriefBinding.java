/*
 * Gives typed access to the lecture_item_brief layout: a LinearLayout root with a content TextView
 * and a name TextView. Both inflate overloads build the views and hand the root to bind. bind
 * resolves each child by ID and returns an instance only when both are found; otherwise it throws.
 */
package com.belriza.lecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.lecture.R;

public final class LectureItemBriefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLectureItemBriefContent;

  @NonNull
  public final TextView tvLectureItemBriefName;

  private LectureItemBriefBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLectureItemBriefContent, @NonNull TextView tvLectureItemBriefName) {
    this.rootView = rootView;
    this.tvLectureItemBriefContent = tvLectureItemBriefContent;
    this.tvLectureItemBriefName = tvLectureItemBriefName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureItemBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater give the root matching layout params while leaving it
   * unattached. With attachToParent true the parent must not be null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static LectureItemBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lecture_item_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureItemBriefBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, content before name, so when both are missing the error names the
    // content view.
    missingId: {
      id = R.id.tv_lecture_item_brief_content;
      TextView tvLectureItemBriefContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureItemBriefContent == null) {
        break missingId;
      }

      id = R.id.tv_lecture_item_brief_name;
      TextView tvLectureItemBriefName = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureItemBriefName == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException.
      return new LectureItemBriefBinding((LinearLayout) rootView, tvLectureItemBriefContent,
          tvLectureItemBriefName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
