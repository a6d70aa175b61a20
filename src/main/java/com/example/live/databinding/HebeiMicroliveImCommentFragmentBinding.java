/*
 * Binds the hebei_microlive_im_comment_fragment layout, a ConstraintLayout root with six required
 * children, to typed fields. inflate creates the tree and hands it to bind. bind looks up each
 * child by id in order and stops at the first missing one by throwing with its resource name. The
 * child linear_news_bottom_back_bar is exposed as an AappfactoryNewsbottomBackbarBinding built
 * from that child, not as a raw View.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;
import com.kaisengao.likeview.like.KsgLikeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HebeiMicroliveImCommentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  /**
   * Wrapper built from the child with id linear_news_bottom_back_bar; the bar's own child views
   * are reached through this object.
   */
  @NonNull
  public final AappfactoryNewsbottomBackbarBinding linearNewsBottomBackBar;

  @NonNull
  public final KsgLikeView liveView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final ImageView rlNewsTint;

  private HebeiMicroliveImCommentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line,
      @NonNull AappfactoryNewsbottomBackbarBinding linearNewsBottomBackBar,
      @NonNull KsgLikeView liveView, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull ImageView rlNewsTint) {
    this.rootView = rootView;
    this.line = line;
    this.linearNewsBottomBackBar = linearNewsBottomBackBar;
    this.liveView = liveView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.rlNewsTint = rlNewsTint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HebeiMicroliveImCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HebeiMicroliveImCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by the inflater itself. When attachToParent is true, parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.hebei_microlive_im_comment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HebeiMicroliveImCommentFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so the code after the block can name the missing view. For
    // example, a missing mRefreshLayout leaves id at R.id.mRefreshLayout after line, the bar,
    // live_view and mRecyclerView were found.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linear_news_bottom_back_bar;
      View linearNewsBottomBackBar = ViewBindings.findChildViewById(rootView, id);
      if (linearNewsBottomBackBar == null) {
        break missingId;
      }
      // The bar view is handed to the nested bind only after the null check, so a missing bar is
      // reported with this layout's id. Whatever that nested bind does runs before live_view is
      // checked.
      AappfactoryNewsbottomBackbarBinding binding_linearNewsBottomBackBar = AappfactoryNewsbottomBackbarBinding.bind(linearNewsBottomBackBar);

      id = R.id.live_view;
      KsgLikeView liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rlNewsTint;
      ImageView rlNewsTint = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsTint == null) {
        break missingId;
      }

      // Stores the nested binding rather than the raw bar view; the cast requires a
      // ConstraintLayout root.
      return new HebeiMicroliveImCommentFragmentBinding((ConstraintLayout) rootView, line,
          binding_linearNewsBottomBackBar, liveView, mRecyclerView, mRefreshLayout, rlNewsTint);
    }
    // getResourceName gives the package:type/name form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
