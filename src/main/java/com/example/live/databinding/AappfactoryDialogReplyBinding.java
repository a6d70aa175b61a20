/*
 * Binds the views of the aappfactory_dialog_reply layout to typed fields. inflate creates the view
 * tree and hands its root to bind, which looks up each required child by id, wraps two of them in
 * nested bindings, and passes everything to the private constructor. Every field is final and set
 * once, so an instance exists only when every lookup succeeded. When a view is missing, bind stops
 * at that lookup and throws a NullPointerException naming the id.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;
import com.example.live.XSmartRefreshLayout;

public final class AappfactoryDialogReplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AappfactoryCommentSharecontentbmpBinding commentShareLayer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LibRequestLoadingLayoutBinding mLoadingView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final XSmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView tvCommentTitle;

  private AappfactoryDialogReplyBinding(@NonNull FrameLayout rootView,
      @NonNull AappfactoryCommentSharecontentbmpBinding commentShareLayer,
      @NonNull ImageView ivBack, @NonNull LibRequestLoadingLayoutBinding mLoadingView,
      @NonNull RecyclerView mRecyclerView, @NonNull XSmartRefreshLayout mRefreshLayout,
      @NonNull TextView tvCommentTitle) {
    this.rootView = rootView;
    this.commentShareLayer = commentShareLayer;
    this.ivBack = ivBack;
    this.mLoadingView = mLoadingView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.tvCommentTitle = tvCommentTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AappfactoryDialogReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AappfactoryDialogReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent instead of the
    // inflated view when it attaches, and bind needs the layout's own root. Attaching is done by
    // addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.aappfactory_dialog_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AappfactoryDialogReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id holding the lookup that failed, skipping the return and
    // reaching the throw below.
    missingId: {
      id = R.id.commentShareLayer;
      View commentShareLayer = ViewBindings.findChildViewById(rootView, id);
      if (commentShareLayer == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the later lookups run.
      AappfactoryCommentSharecontentbmpBinding binding_commentShareLayer = AappfactoryCommentSharecontentbmpBinding.bind(commentShareLayer);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mLoadingView;
      View mLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingView == null) {
        break missingId;
      }
      LibRequestLoadingLayoutBinding binding_mLoadingView = LibRequestLoadingLayoutBinding.bind(mLoadingView);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      XSmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type would raise
      // ClassCastException here.
      return new AappfactoryDialogReplyBinding((FrameLayout) rootView, binding_commentShareLayer,
          ivBack, binding_mLoadingView, mRecyclerView, mRefreshLayout, tvCommentTitle);
    }
    // getResourceName yields a string of the form package:id/name; for example, if iv_back is
    // absent, the message ends with that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
