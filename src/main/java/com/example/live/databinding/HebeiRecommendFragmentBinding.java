/*
 * Binds the hebei_recommend_fragment layout to typed fields: a ConstraintLayout root holding a
 * loading view, an XSmartRefreshLayout and a RecyclerView. inflate creates the tree and calls
 * bind, which requires all three children. The loading view is wrapped in a nested
 * LibRequestLoadingLayoutBinding rather than exposed as a plain View.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;
import com.example.live.XSmartRefreshLayout;

public final class HebeiRecommendFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the child with id mLoadingView; its views are reached through this
   * object.
   */
  @NonNull
  public final LibRequestLoadingLayoutBinding mLoadingView;

  @NonNull
  public final XSmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  private HebeiRecommendFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LibRequestLoadingLayoutBinding mLoadingView,
      @NonNull XSmartRefreshLayout refresh, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.mLoadingView = mLoadingView;
    this.refresh = refresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HebeiRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HebeiRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done separately and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.hebei_recommend_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HebeiRecommendFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order, and id holds the one in progress. If refresh is missing, the
    // loading view was already found and bound, and the message names refresh.
    missingId: {
      id = R.id.mLoadingView;
      View mLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingView == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing loading view is reported under this layout's
      // id before any nested binding is attempted.
      LibRequestLoadingLayoutBinding binding_mLoadingView = LibRequestLoadingLayoutBinding.bind(mLoadingView);

      id = R.id.refresh;
      XSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only when all three children exist; the cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new HebeiRecommendFragmentBinding((ConstraintLayout) rootView, binding_mLoadingView,
          refresh, rv);
    }
    // The message is built from the last id assigned above, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
