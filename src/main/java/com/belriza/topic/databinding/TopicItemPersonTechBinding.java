/*
 * Binds the topic_item_person_tech layout: a CardView with a content TextView, a title TextView
 * and a plain View with id v_topic_person_teach_line. Both inflate overloads end in bind, which
 * checks content, title and line in that order. It then builds a holder of final fields, or throws
 * naming the first id that is absent.
 */
package com.belriza.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.topic.R;

/**
 * View binding for the topic_item_person_tech layout.
 */
public final class TopicItemPersonTechBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView tvTopicPersonTeachContent;

  public final TextView tvTopicPersonTeachTitle;

  public final View vTopicPersonTeachLine;

  private TopicItemPersonTechBinding(CardView rootView, TextView tvTopicPersonTeachContent,
      TextView tvTopicPersonTeachTitle, View vTopicPersonTeachLine) {
    this.rootView = rootView;
    this.tvTopicPersonTeachContent = tvTopicPersonTeachContent;
    this.tvTopicPersonTeachTitle = tvTopicPersonTeachTitle;
    this.vTopicPersonTeachLine = vTopicPersonTeachLine;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static TopicItemPersonTechBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopicItemPersonTechBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item_person_tech, parent, false);
    if (attachToParent) {
      // addView runs before bind, so the holder's root is already a child of parent when it is
      // returned; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicItemPersonTechBinding bind(View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.tv_topic_person_teach_content;
      TextView tvTopicPersonTeachContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicPersonTeachContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_person_teach_title;
      TextView tvTopicPersonTeachTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicPersonTeachTitle == null) {
        break missingId;
      }

      // This is the last of the three lookups. Once it passes, no failure path is left except the
      // CardView cast.
      id = R.id.v_topic_person_teach_line;
      View vTopicPersonTeachLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopicPersonTeachLine == null) {
        break missingId;
      }

      return new TopicItemPersonTechBinding((CardView) rootView, tvTopicPersonTeachContent,
          tvTopicPersonTeachTitle, vTopicPersonTeachLine);
    }
    // The labelled break lands here with id still set to the failed lookup. For example, it holds
    // tv_topic_person_teach_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
