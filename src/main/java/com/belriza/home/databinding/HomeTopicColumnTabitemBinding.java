/*
 * Binds the home_topic_column_tabitem layout, a RelativeLayout root with a tab-name text view and
 * a line view. bind uses the root itself as the container field and looks up the two children by
 * ID, so only those two can cause the missing-view exception. The private root and
 * rlHomeTopicVideoContainer refer to the same object.
 */
package com.belriza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.home.R;

public final class HomeTopicColumnTabitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlHomeTopicVideoContainer;

  @NonNull
  public final TextView tvHomeTopicColumnTabName;

  @NonNull
  public final View vHomeTopicColumnTabLine;

  private HomeTopicColumnTabitemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlHomeTopicVideoContainer, @NonNull TextView tvHomeTopicColumnTabName,
      @NonNull View vHomeTopicColumnTabLine) {
    this.rootView = rootView;
    this.rlHomeTopicVideoContainer = rlHomeTopicVideoContainer;
    this.tvHomeTopicColumnTabName = tvHomeTopicColumnTabName;
    this.vHomeTopicColumnTabLine = vHomeTopicColumnTabLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopicColumnTabitemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopicColumnTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, and it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.home_topic_column_tabitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopicColumnTabitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container is the root, cast to RelativeLayout before any lookup; id is still
      // unassigned here, but every break comes after an assignment, so id is always set when the
      // block is left.
      RelativeLayout rlHomeTopicVideoContainer = (RelativeLayout) rootView;

      id = R.id.tv_home_topic_column_tab_name;
      TextView tvHomeTopicColumnTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTopicColumnTabName == null) {
        break missingId;
      }

      id = R.id.v_home_topic_column_tab_line;
      View vHomeTopicColumnTabLine = ViewBindings.findChildViewById(rootView, id);
      if (vHomeTopicColumnTabLine == null) {
        break missingId;
      }

      return new HomeTopicColumnTabitemBinding((RelativeLayout) rootView,
          rlHomeTopicVideoContainer, tvHomeTopicColumnTabName, vHomeTopicColumnTabLine);
    }
    // If v_home_topic_column_tab_line is absent, id holds R.id.v_home_topic_column_tab_line and
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
