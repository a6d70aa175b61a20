/*
 * Binds R.layout.toolbar_serachtxtbox: a LinearLayout root holding an ImageView, a TextView and a
 * VerticalTextview, each found by id. The inflate overloads create the view and delegate to bind,
 * which needs all three children present and fails on the first one missing.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;
import com.example.live.VerticalTextview;

public final class ToolbarSerachtxtboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchVoice;

  @NonNull
  public final TextView textOldSearch;

  @NonNull
  public final VerticalTextview toolbarBottomSearchVerticalTextview;

  private ToolbarSerachtxtboxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView searchVoice, @NonNull TextView textOldSearch,
      @NonNull VerticalTextview toolbarBottomSearchVerticalTextview) {
    this.rootView = rootView;
    this.searchVoice = searchVoice;
    this.textOldSearch = textOldSearch;
    this.toolbarBottomSearchVerticalTextview = toolbarBottomSearchVerticalTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSerachtxtboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSerachtxtboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed to the inflater only for layout params. The root is added to it afterward,
    // and only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.toolbar_serachtxtbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSerachtxtboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run searchVoice, text_old_search, then toolbar_bottom_search_VerticalTextview. id is
    // overwritten before each, so after a break it identifies the first absent child, and later
    // children are not checked.
    missingId: {
      id = R.id.searchVoice;
      ImageView searchVoice = ViewBindings.findChildViewById(rootView, id);
      if (searchVoice == null) {
        break missingId;
      }

      id = R.id.text_old_search;
      TextView textOldSearch = ViewBindings.findChildViewById(rootView, id);
      if (textOldSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_bottom_search_VerticalTextview;
      // findChildViewById is generic, so its result is assigned as VerticalTextview directly; a
      // view of another type under this id throws ClassCastException at this assignment.
      VerticalTextview toolbarBottomSearchVerticalTextview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBottomSearchVerticalTextview == null) {
        break missingId;
      }

      return new ToolbarSerachtxtboxBinding((LinearLayout) rootView, searchVoice, textOldSearch,
          toolbarBottomSearchVerticalTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
