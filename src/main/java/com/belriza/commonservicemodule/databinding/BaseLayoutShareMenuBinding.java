/*
 * Holds typed references into the share menu layout, a LinearLayout root with three image views
 * and three nested LinearLayouts. inflate creates the tree and hands it to bind. bind requires all
 * six ids to resolve beneath the root before the private constructor runs, so callers can use the
 * fields without null checks.
 */
package com.belriza.commonservicemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.R;

public final class BaseLayoutShareMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot. Callers attach or show this view, while the public fields point at views
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cachesContainer;

  @NonNull
  public final ImageView cachesIcon;

  @NonNull
  public final ImageView ivBasePlayerDanmuIcon;

  @NonNull
  public final ImageView ivShareMenuClose;

  @NonNull
  public final LinearLayout llBasePlayerDanmu;

  @NonNull
  public final LinearLayout llBasePlayerSpeed;

  private BaseLayoutShareMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cachesContainer, @NonNull ImageView cachesIcon,
      @NonNull ImageView ivBasePlayerDanmuIcon, @NonNull ImageView ivShareMenuClose,
      @NonNull LinearLayout llBasePlayerDanmu, @NonNull LinearLayout llBasePlayerSpeed) {
    this.rootView = rootView;
    this.cachesContainer = cachesContainer;
    this.cachesIcon = cachesIcon;
    this.ivBasePlayerDanmuIcon = ivBasePlayerDanmuIcon;
    this.ivShareMenuClose = ivShareMenuClose;
    this.llBasePlayerDanmu = llBasePlayerDanmu;
    this.llBasePlayerSpeed = llBasePlayerSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutShareMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. An attaching inflate would return the parent
    // rather than this root, so attaching is done by hand below. attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.base_layout_share_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutShareMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // If cachesContainer exists but cachesIcon does not, the block breaks at the second check with
    // id equal to R.id.cachesIcon, and the remaining four lookups never run.
    missingId: {
      id = R.id.cachesContainer;
      LinearLayout cachesContainer = ViewBindings.findChildViewById(rootView, id);
      if (cachesContainer == null) {
        break missingId;
      }

      id = R.id.cachesIcon;
      ImageView cachesIcon = ViewBindings.findChildViewById(rootView, id);
      if (cachesIcon == null) {
        break missingId;
      }

      id = R.id.iv_base_player_danmu_icon;
      ImageView ivBasePlayerDanmuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBasePlayerDanmuIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_menu_close;
      ImageView ivShareMenuClose = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMenuClose == null) {
        break missingId;
      }

      id = R.id.ll_base_player_danmu;
      LinearLayout llBasePlayerDanmu = ViewBindings.findChildViewById(rootView, id);
      if (llBasePlayerDanmu == null) {
        break missingId;
      }

      id = R.id.ll_base_player_speed;
      LinearLayout llBasePlayerSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llBasePlayerSpeed == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a LinearLayout throws ClassCastException here
      // instead of the missing-view exception.
      return new BaseLayoutShareMenuBinding((LinearLayout) rootView, cachesContainer, cachesIcon,
          ivBasePlayerDanmuIcon, ivShareMenuClose, llBasePlayerDanmu, llBasePlayerSpeed);
    }
    // A missing child surfaces as a plain NullPointerException, so callers that want to handle it
    // must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
