/*
 * Binds the topic_child_item_person_academic layout, whose root is a CardView, to six typed
 * fields: five TextViews and one ImageView. The inflate methods create the view tree and hand its
 * root to bind, and bind can also take a root that a caller inflated itself. bind resolves the six
 * children by id in the order the fields are declared, then either builds the object or throws
 * with the resource name of the first missing id.
 */
package com.belriza.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.topic.R;

public final class TopicChildItemPersonAcademicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as TextView, like the editor, pub, pub time and title fields. Only
   * ivTopicPersonChildAcademicImg is an ImageView.
   */
  @NonNull
  public final TextView ivTopicPersonChildAcademicBrief;

  @NonNull
  public final TextView ivTopicPersonChildAcademicEditor;

  @NonNull
  public final ImageView ivTopicPersonChildAcademicImg;

  @NonNull
  public final TextView ivTopicPersonChildAcademicPub;

  @NonNull
  public final TextView ivTopicPersonChildAcademicPubTime;

  @NonNull
  public final TextView ivTopicPersonChildAcademicTitle;

  /**
   * Private, so instances exist only through bind, and every field is a view already checked for
   * null.
   */
  private TopicChildItemPersonAcademicBinding(@NonNull CardView rootView,
      @NonNull TextView ivTopicPersonChildAcademicBrief,
      @NonNull TextView ivTopicPersonChildAcademicEditor,
      @NonNull ImageView ivTopicPersonChildAcademicImg,
      @NonNull TextView ivTopicPersonChildAcademicPub,
      @NonNull TextView ivTopicPersonChildAcademicPubTime,
      @NonNull TextView ivTopicPersonChildAcademicTitle) {
    this.rootView = rootView;
    this.ivTopicPersonChildAcademicBrief = ivTopicPersonChildAcademicBrief;
    this.ivTopicPersonChildAcademicEditor = ivTopicPersonChildAcademicEditor;
    this.ivTopicPersonChildAcademicImg = ivTopicPersonChildAcademicImg;
    this.ivTopicPersonChildAcademicPub = ivTopicPersonChildAcademicPub;
    this.ivTopicPersonChildAcademicPubTime = ivTopicPersonChildAcademicPubTime;
    this.ivTopicPersonChildAcademicTitle = ivTopicPersonChildAcademicTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicChildItemPersonAcademicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicChildItemPersonAcademicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built. Attaching is done separately after
    // inflation, so the view handed to bind is the CardView root and not the parent.
    View root = inflater.inflate(R.layout.topic_child_item_person_academic, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicChildItemPersonAcademicBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding that view's id for the error message.
    int id;
    // A failed lookup breaks out of this block past the return and lands on the throw below.
    missingId: {
      // The first miss ends the search. If both brief and title were absent, brief would be
      // reported because it is looked up first.
      id = R.id.iv_topic_person_child_academic_brief;
      TextView ivTopicPersonChildAcademicBrief = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicPersonChildAcademicBrief == null) {
        break missingId;
      }

      id = R.id.iv_topic_person_child_academic_editor;
      TextView ivTopicPersonChildAcademicEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicPersonChildAcademicEditor == null) {
        break missingId;
      }

      id = R.id.iv_topic_person_child_academic_img;
      ImageView ivTopicPersonChildAcademicImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicPersonChildAcademicImg == null) {
        break missingId;
      }

      id = R.id.iv_topic_person_child_academic_pub;
      TextView ivTopicPersonChildAcademicPub = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicPersonChildAcademicPub == null) {
        break missingId;
      }

      id = R.id.iv_topic_person_child_academic_pub_time;
      TextView ivTopicPersonChildAcademicPubTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicPersonChildAcademicPubTime == null) {
        break missingId;
      }

      id = R.id.iv_topic_person_child_academic_title;
      TextView ivTopicPersonChildAcademicTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicPersonChildAcademicTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView. Any other root type throws ClassCastException
      // here, after all six lookups have passed.
      return new TopicChildItemPersonAcademicBinding((CardView) rootView,
          ivTopicPersonChildAcademicBrief, ivTopicPersonChildAcademicEditor,
          ivTopicPersonChildAcademicImg, ivTopicPersonChildAcademicPub,
          ivTopicPersonChildAcademicPubTime, ivTopicPersonChildAcademicTitle);
    }
    // Converts the stored id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
