/*
 * Maps the speed sheet layout onto final fields: a RelativeLayout root with a header, title and
 * cancel texts, a back icon and a RecyclerView. Creation goes from inflate to bind to the private
 * constructor. bind stops at the first missing child, so a binding exists only for a complete
 * tree.
 */
package com.belriza.commonservicemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.R;

public final class BaseLayoutShareSpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView ivShareSpendBack;

  @NonNull
  public final RelativeLayout rlTitleHead;

  @NonNull
  public final RecyclerView rvBasePlayerSpeed;

  @NonNull
  public final TextView tvSpeedTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private BaseLayoutShareSpeedBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView ivShareSpendBack, @NonNull RelativeLayout rlTitleHead,
      @NonNull RecyclerView rvBasePlayerSpeed, @NonNull TextView tvSpeedTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivShareSpendBack = ivShareSpendBack;
    this.rlTitleHead = rlTitleHead;
    this.rvBasePlayerSpeed = rvBasePlayerSpeed;
    this.tvSpeedTitle = tvSpeedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutShareSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutShareSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root rather than the parent.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.base_layout_share_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutShareSpeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Five lookups in field order. A tree lacking only rv_base_player_speed passes three checks
    // and breaks at the fourth, leaving id set to that view's id.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_share_spend_back;
      ImageView ivShareSpendBack = ViewBindings.findChildViewById(rootView, id);
      if (ivShareSpendBack == null) {
        break missingId;
      }

      id = R.id.rl_title_head;
      RelativeLayout rlTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleHead == null) {
        break missingId;
      }

      id = R.id.rv_base_player_speed;
      RecyclerView rvBasePlayerSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rvBasePlayerSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_title;
      TextView tvSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is unchecked, so a root of another type throws ClassCastException
      // after all five lookups succeed.
      return new BaseLayoutShareSpeedBinding((RelativeLayout) rootView, cancel, ivShareSpendBack,
          rlTitleHead, rvBasePlayerSpeed, tvSpeedTitle);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/ followed by
    // the missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
