/*
 * Binds the topic_item_person_brief layout: a CardView with title and content TextViews and a
 * plain View under the id v_topic_person_line. bind resolves content, title and that View in turn.
 * The first lookup returning null jumps past the constructor to the throw, so a holder is only
 * ever built with all three views present.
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
 * View binding for the topic_item_person_brief layout.
 */
public final class TopicItemPersonBriefBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView tvTopicPersonContent;

  public final TextView tvTopicPersonTitle;

  /**
   * Typed as plain View, so the lookup in bind accepts whatever view type carries this id.
   */
  public final View vTopicPersonLine;

  private TopicItemPersonBriefBinding(CardView rootView, TextView tvTopicPersonContent,
      TextView tvTopicPersonTitle, View vTopicPersonLine) {
    this.rootView = rootView;
    this.tvTopicPersonContent = tvTopicPersonContent;
    this.tvTopicPersonTitle = tvTopicPersonTitle;
    this.vTopicPersonLine = vTopicPersonLine;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static TopicItemPersonBriefBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopicItemPersonBriefBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item_person_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicItemPersonBriefBinding bind(View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.tv_topic_person_content;
      TextView tvTopicPersonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicPersonContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_person_title;
      TextView tvTopicPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicPersonTitle == null) {
        break missingId;
      }

      // Because the target type is View, any view with this id passes; only an absent id fails.
      id = R.id.v_topic_person_line;
      View vTopicPersonLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopicPersonLine == null) {
        break missingId;
      }

      return new TopicItemPersonBriefBinding((CardView) rootView, tvTopicPersonContent,
          tvTopicPersonTitle, vTopicPersonLine);
    }
    // Resolving the name needs a resource lookup, and it runs only on the failure path after the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
