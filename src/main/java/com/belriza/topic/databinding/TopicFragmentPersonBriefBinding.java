/*
 * Binds the topic_fragment_person_brief layout, a ConstraintLayout root with one required
 * RecyclerView, to the rvPersonDetail field. inflate creates the tree and passes the root to bind.
 * bind looks up rv_person_detail and either builds the binding or throws naming that id.
 */
package com.belriza.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.topic.R;

public final class TopicFragmentPersonBriefBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPersonDetail;

  private TopicFragmentPersonBriefBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPersonDetail) {
    this.rootView = rootView;
    this.rvPersonDetail = rvPersonDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicFragmentPersonBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicFragmentPersonBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for LayoutParams. The separate addView below returns control
    // to bind with the layout root rather than the parent.
    View root = inflater.inflate(R.layout.topic_fragment_person_brief, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicFragmentPersonBriefBinding bind(@NonNull View rootView) {
    // Keeps the looked-up id for the exception message, which can only ever name rv_person_detail.
    int id;
    missingId: {
      id = R.id.rv_person_detail;
      RecyclerView rvPersonDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonDetail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new TopicFragmentPersonBriefBinding((ConstraintLayout) rootView, rvPersonDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
