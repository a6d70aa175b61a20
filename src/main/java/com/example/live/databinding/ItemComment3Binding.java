/*
 * Binds the item_comment_3 layout, whose only bound child is the openReplyList text. bind finds
 * that child and throws a NullPointerException naming its id when it is absent.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

public final class ItemComment3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView openReplyList;

  private ItemComment3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView openReplyList) {
    this.rootView = rootView;
    this.openReplyList = openReplyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComment3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComment3Binding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block, and the missing case throws in place.
    int id = R.id.openReplyList;
    TextView openReplyList = ViewBindings.findChildViewById(rootView, id);
    if (openReplyList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
    return new ItemComment3Binding((ConstraintLayout) rootView, openReplyList);
  }
}
