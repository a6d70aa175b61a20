/*
 * Binds the hebei_item_live_imagetext layout, a LinearLayout root holding a RecyclerView and an
 * ExpandLayout. A caller either inflates the layout or binds a root that already exists. bind
 * checks gridRv and then summary, and constructs the holder only when both exist.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.ExpandLayout;
import com.example.live.R;

public final class HebeiItemLiveImagetextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridRv;

  @NonNull
  public final ExpandLayout summary;

  private HebeiItemLiveImagetextBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridRv, @NonNull ExpandLayout summary) {
    this.rootView = rootView;
    this.gridRv = gridRv;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HebeiItemLiveImagetextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HebeiItemLiveImagetextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the optional addView below does, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.hebei_item_live_imagetext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HebeiItemLiveImagetextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridRv;
      // gridRv is checked first, so when both views are missing the message names gridRv.
      RecyclerView gridRv = ViewBindings.findChildViewById(rootView, id);
      if (gridRv == null) {
        break missingId;
      }

      id = R.id.summary;
      // ExpandLayout is the cast target of the generic lookup; any other view class at this id
      // throws ClassCastException.
      ExpandLayout summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // A root other than LinearLayout fails this cast with ClassCastException.
      return new HebeiItemLiveImagetextBinding((LinearLayout) rootView, gridRv, summary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
