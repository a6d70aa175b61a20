/*
 * Binds the aappfactory_itemliststyle_advitem_detailpage_bottom layout, which holds a close
 * ImageView, a NetImageViewX and a TextView label under a RelativeLayout root. inflate creates the
 * tree and passes it to bind. bind looks up the three ids in order and returns a binding only when
 * all of them exist; otherwise it throws a NullPointerException naming the first missing id. The
 * class has the same ids and field types as the detailpage_top binding but inflates a different
 * layout.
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

public final class AappfactoryItemliststyleAdvitemDetailpageBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adCloseBtn;

  @NonNull
  public final NetImageViewX advImg;

  @NonNull
  public final TextView advLabel;

  private AappfactoryItemliststyleAdvitemDetailpageBottomBinding(@NonNull RelativeLayout rootView,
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
  public static AappfactoryItemliststyleAdvitemDetailpageBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AappfactoryItemliststyleAdvitemDetailpageBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching is then done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.aappfactory_itemliststyle_advitem_detailpage_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AappfactoryItemliststyleAdvitemDetailpageBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view's id, so the throw below can name
    // it.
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

      // The cast requires the bottom layout's root to be a RelativeLayout; another root type
      // raises ClassCastException.
      return new AappfactoryItemliststyleAdvitemDetailpageBottomBinding((RelativeLayout) rootView,
          adCloseBtn, advImg, advLabel);
    }
    // For example, if adCloseBtn is the missing view, getResourceName gives its
    // package:id/adCloseBtn name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
