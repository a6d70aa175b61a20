/*
 * Binds the topic_item_person_life layout: a CardView root with a RecyclerView, a title TextView
 * and a plain View under v_topic_person_life_line. inflate builds the tree and bind fills the
 * holder. The lookups run list, title, line; a null result at any step skips the constructor and
 * reaches the NullPointerException that names that id.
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
 * View binding for the topic_item_person_life layout.
 */
public final class TopicItemPersonLifeBinding implements ViewBinding {
  private final CardView rootView;

  public final RecyclerView rvTopicPersonLife;

  public final TextView tvTopicPersonLifeTitle;

  public final View vTopicPersonLifeLine;

  private TopicItemPersonLifeBinding(CardView rootView, RecyclerView rvTopicPersonLife,
      TextView tvTopicPersonLifeTitle, View vTopicPersonLifeLine) {
    this.rootView = rootView;
    this.rvTopicPersonLife = rvTopicPersonLife;
    this.tvTopicPersonLifeTitle = tvTopicPersonLifeTitle;
    this.vTopicPersonLifeLine = vTopicPersonLifeLine;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static TopicItemPersonLifeBinding inflate(LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  public static TopicItemPersonLifeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The third argument stays false even when attaching, so the inflater returns the card root
    // rather than parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.topic_item_person_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicItemPersonLifeBinding bind(View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.rv_topic_person_life;
      RecyclerView rvTopicPersonLife = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicPersonLife == null) {
        break missingId;
      }

      id = R.id.tv_topic_person_life_title;
      TextView tvTopicPersonLifeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicPersonLifeTitle == null) {
        break missingId;
      }

      // If the title is present but the line is missing, id is left at this value, so the error
      // names v_topic_person_life_line.
      id = R.id.v_topic_person_life_line;
      View vTopicPersonLifeLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopicPersonLifeLine == null) {
        break missingId;
      }

      return new TopicItemPersonLifeBinding((CardView) rootView, rvTopicPersonLife,
          tvTopicPersonLifeTitle, vTopicPersonLifeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
