/*
 * Binds the topic_child_item_person_life layout, whose root view is itself the one bound
 * ImageView, so bind performs no child lookup. bind casts the given root to ImageView and stores
 * it twice: as the root and as ivTopicPersonItemChildImg.
 */
package com.belriza.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belriza.topic.R;

public final class TopicChildItemPersonLifeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivTopicPersonItemChildImg;

  private TopicChildItemPersonLifeBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivTopicPersonItemChildImg) {
    this.rootView = rootView;
    this.ivTopicPersonItemChildImg = ivTopicPersonItemChildImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicChildItemPersonLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicChildItemPersonLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Attaching happens below, so bind always
    // receives the ImageView rather than the parent.
    View root = inflater.inflate(R.layout.topic_child_item_person_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicChildItemPersonLifeBinding bind(@NonNull View rootView) {
    // There is no child lookup here whose failure could name a missing id, so a null root is
    // rejected directly with its parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the image field, so ivTopicPersonItemChildImg and getRoot return the
    // same object. A root that is not an ImageView throws ClassCastException.
    ImageView ivTopicPersonItemChildImg = (ImageView) rootView;

    return new TopicChildItemPersonLifeBinding((ImageView) rootView, ivTopicPersonItemChildImg);
  }
}
