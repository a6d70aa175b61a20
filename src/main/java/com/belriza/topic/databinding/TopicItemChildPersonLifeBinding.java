/*
 * Binds the topic_item_child_person_life layout, whose root is itself the only bound view, an
 * ImageView. bind needs no id lookup: it casts the root and stores the same object as both the
 * root and ivTopicPersonChildLife.
 */
package com.belriza.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.belriza.topic.R;

import java.util.Objects;

/**
 * View binding for the topic_item_child_person_life layout.
 */
public final class TopicItemChildPersonLifeBinding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView ivTopicPersonChildLife;

  private TopicItemChildPersonLifeBinding(ImageView rootView, ImageView ivTopicPersonChildLife) {
    this.rootView = rootView;
    this.ivTopicPersonChildLife = ivTopicPersonChildLife;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static TopicItemChildPersonLifeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopicItemChildPersonLifeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item_child_person_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicItemChildPersonLifeBinding bind(View rootView) {
    // A null root fails here with a NullPointerException carrying the message rootView, before any
    // cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not an ImageView throws ClassCastException here. There is no child search, so
    // no missing-view error can occur.
    ImageView ivTopicPersonChildLife = (ImageView) rootView;

    return new TopicItemChildPersonLifeBinding((ImageView) rootView, ivTopicPersonChildLife);
  }
}
