/*
 * Binds the fragment_comment_x layout: a LinearLayout root with a RelativeLayout, a RecyclerView,
 * an XSmartRefreshLayout and four included sub-layouts. bind finds each child by id in a fixed
 * order. For each include it passes the found view to that nested binding class's own bind, so
 * those four public fields hold binding objects rather than views. Lookups and nested binds are
 * interleaved, so a fault inside an include is raised before any later id is checked.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;
import com.example.live.XSmartRefreshLayout;

public final class FragmentCommentXBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout commentListLayout;

  /**
   * Holds the binding built from the view found at R.id.commentShareLayer, not the view itself.
   */
  @NonNull
  public final AappfactoryCommentSharecontentbmpBinding commentShareLayer;

  @NonNull
  public final AappfactoryLetmesayLayoutBinding lemesaylinly;

  /**
   * Built by EmptyContentBinding.bind, so it exposes emptyTipsText and imageLoading from the
   * included tree.
   */
  @NonNull
  public final EmptyContentBinding mEmptyContent;

  @NonNull
  public final LibRequestLoadingLayoutBinding mLoadingView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final XSmartRefreshLayout mRefreshLayout;

  private FragmentCommentXBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout commentListLayout,
      @NonNull AappfactoryCommentSharecontentbmpBinding commentShareLayer,
      @NonNull AappfactoryLetmesayLayoutBinding lemesaylinly,
      @NonNull EmptyContentBinding mEmptyContent,
      @NonNull LibRequestLoadingLayoutBinding mLoadingView,
      @NonNull RecyclerView mRecyclerView, @NonNull XSmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.commentListLayout = commentListLayout;
    this.commentShareLayer = commentShareLayer;
    this.lemesaylinly = lemesaylinly;
    this.mEmptyContent = mEmptyContent;
    this.mLoadingView = mLoadingView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches manually only on request. A true attachToParent with
    // a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_comment_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentXBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commentListLayout;
      RelativeLayout commentListLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentListLayout == null) {
        break missingId;
      }

      id = R.id.commentShareLayer;
      // Looked up as a plain View because only the nested bind needs the concrete root type.
      View commentShareLayer = ViewBindings.findChildViewById(rootView, id);
      if (commentShareLayer == null) {
        break missingId;
      }
      // Runs the nested bind on the included root before the next id is tried. Any exception it
      // throws leaves this method directly, not through the missingId path.
      AappfactoryCommentSharecontentbmpBinding binding_commentShareLayer = AappfactoryCommentSharecontentbmpBinding.bind(commentShareLayer);

      id = R.id.lemesaylinly;
      View lemesaylinly = ViewBindings.findChildViewById(rootView, id);
      if (lemesaylinly == null) {
        break missingId;
      }
      AappfactoryLetmesayLayoutBinding binding_lemesaylinly = AappfactoryLetmesayLayoutBinding.bind(lemesaylinly);

      id = R.id.mEmptyContent;
      View mEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyContent == null) {
        break missingId;
      }
      // EmptyContentBinding.bind checks emptyTipsText and then image_loading inside this include,
      // and throws with that inner id if one is absent.
      EmptyContentBinding binding_mEmptyContent = EmptyContentBinding.bind(mEmptyContent);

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
      // Lookups search all descendants of the root, so the refresh layout is found even when it
      // sits below a direct child.
      XSmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or ClassCastException is thrown after all lookups have
      // succeeded.
      return new FragmentCommentXBinding((LinearLayout) rootView, commentListLayout,
          binding_commentShareLayer, binding_lemesaylinly, binding_mEmptyContent,
          binding_mLoadingView, mRecyclerView, mRefreshLayout);
    }
    // Reports only ids of this layout. For example, if mRecyclerView is absent the message names
    // mRecyclerView, while a view missing inside an include is reported by that include's own
    // bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
