/*
 * Binds the aappfactory_itemliststyle_advitem_detailpage_top layout to a close ImageView, a
 * NetImageViewX and a TextView label, with a RelativeLayout as root. inflate builds the tree and
 * passes its root to bind. bind checks adCloseBtn, advImg and advLabel in that order and throws a
 * NullPointerException naming the first one absent. The ids and field types match the
 * detailpage_bottom binding; only the inflated layout differs.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.NetImageViewX;
import com.example.live.R;

public final class AappfactoryItemliststyleAdvitemDetailpageTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adCloseBtn;

  @NonNull
  public final NetImageViewX advImg;

  @NonNull
  public final TextView advLabel;

  private AappfactoryItemliststyleAdvitemDetailpageTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adCloseBtn, @NonNull NetImageViewX advImg, @NonNull TextView advLabel) {
    this.rootView = rootView;
    this.adCloseBtn = adCloseBtn;
    this.advImg = advImg;
    this.advLabel = advLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AappfactoryItemliststyleAdvitemDetailpageTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AappfactoryItemliststyleAdvitemDetailpageTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; addView attaches it
    // afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.aappfactory_itemliststyle_advitem_detailpage_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AappfactoryItemliststyleAdvitemDetailpageTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return, and id then identifies the lookup that came
    // back null.
    missingId: {
      id = R.id.adCloseBtn;
      ImageView adCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (adCloseBtn == null) {
        break missingId;
      }

      id = R.id.advImg;
      NetImageViewX advImg = ViewBindings.findChildViewById(rootView, id);
      if (advImg == null) {
        break missingId;
      }

      id = R.id.advLabel;
      TextView advLabel = ViewBindings.findChildViewById(rootView, id);
      if (advLabel == null) {
        break missingId;
      }

      // All three lookups succeeded here; the top layout's root must be a RelativeLayout for the
      // cast to hold.
      return new AappfactoryItemliststyleAdvitemDetailpageTopBinding((RelativeLayout) rootView,
          adCloseBtn, advImg, advLabel);
    }
    // The failed id is turned into its package:id/name string; for example, a missing advLabel
    // gives a message ending in id/advLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
