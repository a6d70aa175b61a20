/*
 * Binds the topic_item_person_academic layout: a CardView root holding a RecyclerView and a title
 * TextView. Both inflate overloads converge on the three-argument form, which always ends in bind.
 * bind finds the list and then the title by id and returns the holder, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.belriza.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.topic.R;

/**
 * View binding for the topic_item_person_academic layout.
 */
public final class TopicItemPersonAcademicBinding implements ViewBinding {
  private final CardView rootView;

  public final RecyclerView rvTopicPersonAcademic;

  public final TextView tvTopicPersonAcademicTitle;

  /**
   * Private, so instances come only from bind, which calls this only after every child lookup
   * returned non-null.
   */
  private TopicItemPersonAcademicBinding(CardView rootView,
      RecyclerView rvTopicPersonAcademic, TextView tvTopicPersonAcademicTitle) {
    this.rootView = rootView;
    this.rvTopicPersonAcademic = rvTopicPersonAcademic;
    this.tvTopicPersonAcademicTitle = tvTopicPersonAcademicTitle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static TopicItemPersonAcademicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopicItemPersonAcademicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item_person_academic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicItemPersonAcademicBinding bind(View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    missingId: {
      // Order matters for error reporting: with both children missing, the list's id is the one
      // named.
      id = R.id.rv_topic_person_academic;
      RecyclerView rvTopicPersonAcademic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicPersonAcademic == null) {
        break missingId;
      }

      id = R.id.tv_topic_person_academic_title;
      TextView tvTopicPersonAcademicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicPersonAcademicTitle == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException even when both
      // children exist.
      return new TopicItemPersonAcademicBinding((CardView) rootView, rvTopicPersonAcademic,
          tvTopicPersonAcademicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
