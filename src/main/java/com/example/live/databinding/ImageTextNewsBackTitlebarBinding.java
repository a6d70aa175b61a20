/*
 * Collects the views of the image_text_news_back_titlebar layout into one holder, so callers use
 * fields instead of repeated id lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required child by id. It stops at the first one that is absent
 * and throws, naming it; otherwise it hands every view to the private constructor. The root must
 * be a RelativeLayout, because it is cast once for rootView and again for mTitileBar, so those two
 * refer to the same object.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ImageTextNewsBackTitlebarBinding implements ViewBinding {
  /**
   * Layout root passed to bind and returned by getRoot; it is the same instance as mTitileBar.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mBackText;

  @NonNull
  public final TextView mMoreText;

  /**
   * Not found by id: bind fills it with the root view itself, so anything done to it applies to
   * the whole bar that getRoot returns.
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
  public final TextView spiderAuthor;

  @NonNull
  public final LinearLayout spiderAuthorLayout;

  @NonNull
  public final TextView spiderFollow;

  @NonNull
  public final CircleImageView spiderImage;

  @NonNull
  public final ImageView textSizeCtl;

  /**
   * Points at the placeholder stub. Once a ViewStub is inflated, Android removes it from the tree,
   * so the inflated view has to be taken from the stub's inflate call rather than reached through
   * this field.
   */
  @NonNull
  public final ViewStub vsReadLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null; the
   * parameter order has to match the call at the end of bind.
   */
  private ImageTextNewsBackTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mBackText, @NonNull TextView mMoreText,
      @NonNull RelativeLayout mTitileBar, @NonNull ImageButtonX mTitlebarMore,
      @NonNull RelativeLayout mTitlebarMoreContainer, @NonNull MediumTextView mTitlebarName,
      @NonNull ImageButtonX mTopBack, @NonNull RelativeLayout mTopBackContainer,
      @NonNull RelativeLayout mTopCloseContainer, @NonNull ImageButtonX nTopCloseBtn,
      @NonNull NetImageViewX skinHeaderBgImage, @NonNull ImageView skinHeaderSecondBgImage,
      @NonNull TextView spiderAuthor, @NonNull LinearLayout spiderAuthorLayout,
      @NonNull TextView spiderFollow, @NonNull CircleImageView spiderImage,
      @NonNull ImageView textSizeCtl, @NonNull ViewStub vsReadLayout) {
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
    this.spiderAuthor = spiderAuthor;
    this.spiderAuthorLayout = spiderAuthorLayout;
    this.spiderFollow = spiderFollow;
    this.spiderImage = spiderImage;
    this.textSizeCtl = textSizeCtl;
    this.vsReadLayout = vsReadLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextNewsBackTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no LayoutParams for the root and attaches nothing, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextNewsBackTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // while still returning the layout root rather than the parent, which bind needs for its
    // RelativeLayout cast; attaching happens separately below.
    View root = inflater.inflate(R.layout.image_text_news_back_titlebar, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the missing-view case, this throws ClassCastException if rootView is not a
   * RelativeLayout or if a view found under an id is not of its field's type.
   */
  @NonNull
  public static ImageTextNewsBackTitlebarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; lookups
    // run in order and stop at the first miss.
    missingId: {
      id = R.id.mBackText;
      // The search covers the children below rootView, so the root's own id is never matched here.
      TextView mBackText = ViewBindings.findChildViewById(rootView, id);
      if (mBackText == null) {
        break missingId;
      }

      id = R.id.mMoreText;
      TextView mMoreText = ViewBindings.findChildViewById(rootView, id);
      if (mMoreText == null) {
        break missingId;
      }

      // The root stands in for the title bar instead of a lookup, so this step cannot break out of
      // the block.
      RelativeLayout mTitileBar = (RelativeLayout) rootView;

      id = R.id.mTitlebar_More;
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
      NetImageViewX skinHeaderBgImage = ViewBindings.findChildViewById(rootView, id);
      if (skinHeaderBgImage == null) {
        break missingId;
      }

      id = R.id.skinHeaderSecondBgImage;
      ImageView skinHeaderSecondBgImage = ViewBindings.findChildViewById(rootView, id);
      if (skinHeaderSecondBgImage == null) {
        break missingId;
      }

      id = R.id.spiderAuthor;
      TextView spiderAuthor = ViewBindings.findChildViewById(rootView, id);
      if (spiderAuthor == null) {
        break missingId;
      }

      id = R.id.spiderAuthorLayout;
      LinearLayout spiderAuthorLayout = ViewBindings.findChildViewById(rootView, id);
      if (spiderAuthorLayout == null) {
        break missingId;
      }

      id = R.id.spiderFollow;
      TextView spiderFollow = ViewBindings.findChildViewById(rootView, id);
      if (spiderFollow == null) {
        break missingId;
      }

      id = R.id.spiderImage;
      CircleImageView spiderImage = ViewBindings.findChildViewById(rootView, id);
      if (spiderImage == null) {
        break missingId;
      }

      id = R.id.textSizeCtl;
      ImageView textSizeCtl = ViewBindings.findChildViewById(rootView, id);
      if (textSizeCtl == null) {
        break missingId;
      }

      id = R.id.vsReadLayout;
      ViewStub vsReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (vsReadLayout == null) {
        break missingId;
      }

      return new ImageTextNewsBackTitlebarBinding((RelativeLayout) rootView, mBackText, mMoreText,
          mTitileBar, mTitlebarMore, mTitlebarMoreContainer, mTitlebarName, mTopBack,
          mTopBackContainer, mTopCloseContainer, nTopCloseBtn, skinHeaderBgImage,
          skinHeaderSecondBgImage, spiderAuthor, spiderAuthorLayout, spiderFollow, spiderImage,
          textSizeCtl, vsReadLayout);
    }
    // Example: if mBackText and mMoreText are found but mTitlebar_More is not, id still equals
    // R.id.mTitlebar_More, and the message ends with its full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
