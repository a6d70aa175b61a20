/*
 * Exposes the ten child views of one item_selected row as typed fields. Callers inflate the layout
 * or hand an existing root to bind. bind checks each id in the fixed order cover through statusTv
 * and builds the holder only when every one is found. Otherwise it throws NullPointerException
 * with the resource name of the first view missing.
 */
package com.example.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.download.R;

public final class ItemSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView downloadingIv;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView percent;

  @NonNull
  public final View playIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View select;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView statusTv;

  /**
   * Private: bind is the single path to an instance, and it calls this only after all ten lookups
   * returned a view.
   */
  private ItemSelectedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
      @NonNull ImageView downloadingIv, @NonNull TextView duration, @NonNull TextView nameTv,
      @NonNull TextView percent, @NonNull View playIcon, @NonNull ProgressBar progressBar,
      @NonNull View select, @NonNull TextView speed, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.cover = cover;
    this.downloadingIv = downloadingIv;
    this.duration = duration;
    this.nameTv = nameTv;
    this.percent = percent;
    this.playIcon = playIcon;
    this.progressBar = progressBar;
    this.select = select;
    this.speed = speed;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the row root. When attachToParent
    // is true, the explicit addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block before the constructor runs, leaving id at that
    // view's resource id. Because the order is fixed, if both percent and speed are absent, the
    // message reports percent.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.downloadingIv;
      ImageView downloadingIv = ViewBindings.findChildViewById(rootView, id);
      // downloadingIv and cover are typed as ImageView, while playIcon and select are held only as
      // plain View, so callers get just View methods on those two.
      if (downloadingIv == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.playIcon;
      View playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select;
      View select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // All ten views were found. The cast assumes the row's top element is a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new ItemSelectedBinding((ConstraintLayout) rootView, cover, downloadingIv, duration,
          nameTv, percent, playIcon, progressBar, select, speed, statusTv);
    }
    // Converts the failed id into its package:type/entry name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
