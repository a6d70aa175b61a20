/*
 * Gives typed references to the views of the top title bar layout: back, close and more buttons,
 * each with its container, a title, two text labels, a text-size control and two header background
 * images. Both inflate overloads lead to bind. bind looks up twelve children by id, takes the root
 * RelativeLayout itself as mTitileBar, and constructs the holder only when every lookup succeeds.
 * The first id not found, in lookup order, is reported by name in a NullPointerException.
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

import com.example.live.ImageButtonX;
import com.example.live.MediumTextView;
import com.example.live.NetImageViewX;
import com.example.live.R;

public final class AappfactoryNewstopBackTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mBackText;

  @NonNull
  public final TextView mMoreText;

  /**
   * bind fills this with the root view itself, not with a child lookup, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout mTitileBar;

  @NonNull
  public final ImageButtonX mTitlebarMore;

  @NonNull
  public final RelativeLayout mTitlebarMoreContainer;

  @NonNull
  public final MediumTextView mTitlebarName;

  @NonNull
  public final ImageButtonX mTopBack;

  @NonNull
  public final RelativeLayout mTopBackContainer;

  @NonNull
  public final RelativeLayout mTopCloseContainer;

  @NonNull
  public final ImageButtonX nTopCloseBtn;

  @NonNull
  public final NetImageViewX skinHeaderBgImage;

  @NonNull
  public final ImageView skinHeaderSecondBgImage;

  @NonNull
  public final ImageView textSizeCtl;

  /**
   * The constructor is private, so instances are created only in bind after all thirteen
   * references are checked.
   */
  private AappfactoryNewstopBackTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mBackText, @NonNull TextView mMoreText,
      @NonNull RelativeLayout mTitileBar, @NonNull ImageButtonX mTitlebarMore,
      @NonNull RelativeLayout mTitlebarMoreContainer, @NonNull MediumTextView mTitlebarName,
      @NonNull ImageButtonX mTopBack, @NonNull RelativeLayout mTopBackContainer,
      @NonNull RelativeLayout mTopCloseContainer, @NonNull ImageButtonX nTopCloseBtn,
      @NonNull NetImageViewX skinHeaderBgImage, @NonNull ImageView skinHeaderSecondBgImage,
      @NonNull ImageView textSizeCtl) {
    this.rootView = rootView;
    this.mBackText = mBackText;
    this.mMoreText = mMoreText;
    this.mTitileBar = mTitileBar;
    this.mTitlebarMore = mTitlebarMore;
    this.mTitlebarMoreContainer = mTitlebarMoreContainer;
    this.mTitlebarName = mTitlebarName;
    this.mTopBack = mTopBack;
    this.mTopBackContainer = mTopBackContainer;
    this.mTopCloseContainer = mTopCloseContainer;
    this.nTopCloseBtn = nTopCloseBtn;
    this.skinHeaderBgImage = skinHeaderBgImage;
    this.skinHeaderSecondBgImage = skinHeaderSecondBgImage;
    this.textSizeCtl = textSizeCtl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AappfactoryNewstopBackTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AappfactoryNewstopBackTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only supplies layout params; adding the view afterwards
    // returns the inflated root rather than the parent. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.aappfactory_newstop_back_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AappfactoryNewstopBackTitlebarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.mBackText;
      // findChildViewById searches below rootView only and returns null for an absent id. Because
      // lookups run in this order, a layout missing both mBackText and textSizeCtl reports only
      // mBackText.
      TextView mBackText = ViewBindings.findChildViewById(rootView, id);
      if (mBackText == null) {
        break missingId;
      }

      id = R.id.mMoreText;
      TextView mMoreText = ViewBindings.findChildViewById(rootView, id);
      if (mMoreText == null) {
        break missingId;
      }

      // findChildViewById never matches rootView, so the root is cast directly. A root that is not
      // a RelativeLayout throws ClassCastException here rather than the missing-view error.
      RelativeLayout mTitileBar = (RelativeLayout) rootView;

      id = R.id.mTitlebar_More;
      // The found view is cast to the variable's type, so a view that has this id but is not an
      // ImageButtonX throws ClassCastException at this line. The layout's id spelling,
      // mTitlebar_More, differs from the field name.
      ImageButtonX mTitlebarMore = ViewBindings.findChildViewById(rootView, id);
      if (mTitlebarMore == null) {
        break missingId;
      }

      id = R.id.mTitlebar_MoreContainer;
      RelativeLayout mTitlebarMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (mTitlebarMoreContainer == null) {
        break missingId;
      }

      id = R.id.mTitlebar_name;
      MediumTextView mTitlebarName = ViewBindings.findChildViewById(rootView, id);
      if (mTitlebarName == null) {
        break missingId;
      }

      id = R.id.mTop_back;
      ImageButtonX mTopBack = ViewBindings.findChildViewById(rootView, id);
      if (mTopBack == null) {
        break missingId;
      }

      id = R.id.mTop_backContainer;
      RelativeLayout mTopBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (mTopBackContainer == null) {
        break missingId;
      }

      id = R.id.mTop_CloseContainer;
      RelativeLayout mTopCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (mTopCloseContainer == null) {
        break missingId;
      }

      id = R.id.nTopCloseBtn;
      ImageButtonX nTopCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (nTopCloseBtn == null) {
        break missingId;
      }

      id = R.id.skinHeaderBgImage;
      // The same cast rule holds for the custom NetImageViewX type: a view with this id of another
      // class fails with ClassCastException, not with the missing-view exception.
      NetImageViewX skinHeaderBgImage = ViewBindings.findChildViewById(rootView, id);
      if (skinHeaderBgImage == null) {
        break missingId;
      }

      id = R.id.skinHeaderSecondBgImage;
      ImageView skinHeaderSecondBgImage = ViewBindings.findChildViewById(rootView, id);
      if (skinHeaderSecondBgImage == null) {
        break missingId;
      }

      id = R.id.textSizeCtl;
      ImageView textSizeCtl = ViewBindings.findChildViewById(rootView, id);
      if (textSizeCtl == null) {
        break missingId;
      }

      // All thirteen fields are non-null at this point, and mTitileBar and rootView are the same
      // instance.
      return new AappfactoryNewstopBackTitlebarBinding((RelativeLayout) rootView, mBackText,
          mMoreText, mTitileBar, mTitlebarMore, mTitlebarMoreContainer, mTitlebarName, mTopBack,
          mTopBackContainer, mTopCloseContainer, nTopCloseBtn, skinHeaderBgImage,
          skinHeaderSecondBgImage, textSizeCtl);
    }
    // The message holds the full package:id/name of the failing id, for example ending in
    // id/nTopCloseBtn when only that close button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
