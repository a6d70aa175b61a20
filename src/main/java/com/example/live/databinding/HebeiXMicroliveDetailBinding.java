/*
 * Binds the hebei_x_microlive_detail layout, a FrameLayout root with thirteen required children,
 * to typed fields. inflate builds the tree and defers to bind, which checks every id in a fixed
 * order and throws on the first one missing. Besides header and footer FrameLayouts and several
 * plain widgets, five fields are ViewStubs, which are placeholders for sub-layouts inflated later.
 * bind only requires the stubs to be present; it does not inflate them.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

public final class HebeiXMicroliveDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Child container with id footerLayout, separate from rootView.
   */
  @NonNull
  public final FrameLayout footerLayout;

  /**
   * Child container with id headerLayout, separate from rootView.
   */
  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final LinearLayout llRedPackage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView publishArticle;

  @NonNull
  public final ImageView quit;

  @NonNull
  public final TextView tvTimedown;

  /**
   * Refers to the stub object itself. Once a ViewStub is inflated, it is removed from its parent
   * and replaced by the inflated view, so use the view that ViewStub.inflate returns rather than
   * this field to reach the content.
   */
  @NonNull
  public final ViewStub vsFooterNor;

  /**
   * Same stub behavior as vsFooterNor: after inflation this field still points at the detached
   * stub.
   */
  @NonNull
  public final ViewStub vsHeaderImage;

  @NonNull
  public final ViewStub vsHeaderOver;

  @NonNull
  public final ViewStub vsHeaderPre;

  /**
   * The last of the five stub fields; like the others, it is only a placeholder until inflated.
   */
  @NonNull
  public final ViewStub vsHeaderVideo;

  private HebeiXMicroliveDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout footerLayout, @NonNull FrameLayout headerLayout,
      @NonNull ImageView ivRed, @NonNull LinearLayout llRedPackage,
      @NonNull ProgressBar progressBar, @NonNull ImageView publishArticle,
      @NonNull ImageView quit, @NonNull TextView tvTimedown, @NonNull ViewStub vsFooterNor,
      @NonNull ViewStub vsHeaderImage, @NonNull ViewStub vsHeaderOver,
      @NonNull ViewStub vsHeaderPre, @NonNull ViewStub vsHeaderVideo) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.ivRed = ivRed;
    this.llRedPackage = llRedPackage;
    this.progressBar = progressBar;
    this.publishArticle = publishArticle;
    this.quit = quit;
    this.tvTimedown = tvTimedown;
    this.vsFooterNor = vsFooterNor;
    this.vsHeaderImage = vsHeaderImage;
    this.vsHeaderOver = vsHeaderOver;
    this.vsHeaderPre = vsHeaderPre;
    this.vsHeaderVideo = vsHeaderVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HebeiXMicroliveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout attributes are not resolved and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HebeiXMicroliveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params. Attaching is done below and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hebei_x_microlive_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HebeiXMicroliveDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen lookups run in this order, each storing its id first. If quit is missing, the seven
    // lookups before it succeed, id equals R.id.quit at the break, and the later six are never
    // searched.
    missingId: {
      id = R.id.footerLayout;
      FrameLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.llRedPackage;
      LinearLayout llRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (llRedPackage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.publishArticle;
      ImageView publishArticle = ViewBindings.findChildViewById(rootView, id);
      if (publishArticle == null) {
        break missingId;
      }

      id = R.id.quit;
      ImageView quit = ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.tv_timedown;
      TextView tvTimedown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimedown == null) {
        break missingId;
      }

      // The stubs are looked up like any other view; only their presence is checked, not whether
      // they have been inflated.
      id = R.id.vsFooterNor;
      ViewStub vsFooterNor = ViewBindings.findChildViewById(rootView, id);
      if (vsFooterNor == null) {
        break missingId;
      }

      id = R.id.vsHeaderImage;
      ViewStub vsHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (vsHeaderImage == null) {
        break missingId;
      }

      id = R.id.vsHeaderOver;
      ViewStub vsHeaderOver = ViewBindings.findChildViewById(rootView, id);
      if (vsHeaderOver == null) {
        break missingId;
      }

      id = R.id.vsHeaderPre;
      ViewStub vsHeaderPre = ViewBindings.findChildViewById(rootView, id);
      if (vsHeaderPre == null) {
        break missingId;
      }

      id = R.id.vsHeaderVideo;
      ViewStub vsHeaderVideo = ViewBindings.findChildViewById(rootView, id);
      if (vsHeaderVideo == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found. The cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new HebeiXMicroliveDetailBinding((FrameLayout) rootView, footerLayout, headerLayout,
          ivRed, llRedPackage, progressBar, publishArticle, quit, tvTimedown, vsFooterNor,
          vsHeaderImage, vsHeaderOver, vsHeaderPre, vsHeaderVideo);
    }
    // Converts the id of the failed lookup into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
