/*
 * Holds the five required views of one inflated hebei_item_recommend layout as final fields,
 * including a ReadPlayView2 from another module. Both inflate overloads inflate the layout and
 * pass the root to bind, which resolves each child by id. The root itself must be a LinearLayout,
 * because bind casts it before construction.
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
import com.belriza.commonservicemodule.ui.ReadPlayView2;

public final class HebeiItemRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ReadPlayView2 readPlayView;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView tvTitle;

  private HebeiItemRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ReadPlayView2 readPlayView, @NonNull LinearLayout stateLayout,
      @NonNull TextView stateText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.readPlayView = readPlayView;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HebeiItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HebeiItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens afterwards
    // through addView, which throws a NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.hebei_item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HebeiItemRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are checked in the order iv_logo, readPlayView, stateLayout, stateText, tv_title.
    // The first lookup that returns null breaks out with id still set to that id, so when several
    // are absent only the earliest is reported.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.readPlayView;
      ReadPlayView2 readPlayView = ViewBindings.findChildViewById(rootView, id);
      if (readPlayView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HebeiItemRecommendBinding((LinearLayout) rootView, ivLogo, readPlayView,
          stateLayout, stateText, tvTitle);
    }
    // Example: with iv_logo, readPlayView and stateLayout present but stateText absent, id is
    // R.id.stateText, and getResourceName yields its package:id/stateText name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
