/*
 * Binds the news content layout: bind finds the content container, loading view, title bar and two
 * view stubs by ID in that order, wraps the loading view and title bar in their own bindings, and
 * returns them with the ConstraintLayout root. The first ID that is not found ends binding with an
 * exception naming it.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

public final class AappfactoryActivityNormalnewsContent2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout detailContentContainer;

  @NonNull
  public final LibRequestLoadingLayoutBinding mLoadingView;

  @NonNull
  public final ConstraintLayout mNewsDetailLayout;

  @NonNull
  public final ImageTextNewsBackTitlebarBinding mTitileBar;

  /**
   * vsBroccoli and vsPayView are ViewStubs, so their layouts exist only after a caller inflates
   * them; after inflation a stub is removed from its parent, so the same stub cannot be inflated a
   * second time.
   */
  @NonNull
  public final ViewStub vsBroccoli;

  @NonNull
  public final ViewStub vsPayView;

  private AappfactoryActivityNormalnewsContent2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout detailContentContainer,
      @NonNull LibRequestLoadingLayoutBinding mLoadingView,
      @NonNull ConstraintLayout mNewsDetailLayout,
      @NonNull ImageTextNewsBackTitlebarBinding mTitileBar, @NonNull ViewStub vsBroccoli,
      @NonNull ViewStub vsPayView) {
    this.rootView = rootView;
    this.detailContentContainer = detailContentContainer;
    this.mLoadingView = mLoadingView;
    this.mNewsDetailLayout = mNewsDetailLayout;
    this.mTitileBar = mTitileBar;
    this.vsBroccoli = vsBroccoli;
    this.vsPayView = vsPayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AappfactoryActivityNormalnewsContent2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AappfactoryActivityNormalnewsContent2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.aappfactory_activity_normalnews_content2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AappfactoryActivityNormalnewsContent2Binding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id set to the view that was missing; for example, if the title bar is
    // absent, id is R.id.mTitileBar even though the container and loading view were already found.
    missingId: {
      id = R.id.detailContentContainer;
      FrameLayout detailContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContentContainer == null) {
        break missingId;
      }

      id = R.id.mLoadingView;
      View mLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingView == null) {
        break missingId;
      }
      LibRequestLoadingLayoutBinding binding_mLoadingView = LibRequestLoadingLayoutBinding.bind(mLoadingView);

      // mNewsDetailLayout is the root view itself, not a child found by ID, so it can never be the
      // missing view.
      ConstraintLayout mNewsDetailLayout = (ConstraintLayout) rootView;

      id = R.id.mTitileBar;
      View mTitileBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitileBar == null) {
        break missingId;
      }
      ImageTextNewsBackTitlebarBinding binding_mTitileBar = ImageTextNewsBackTitlebarBinding.bind(mTitileBar);

      id = R.id.vsBroccoli;
      ViewStub vsBroccoli = ViewBindings.findChildViewById(rootView, id);
      if (vsBroccoli == null) {
        break missingId;
      }

      id = R.id.vsPayView;
      ViewStub vsPayView = ViewBindings.findChildViewById(rootView, id);
      if (vsPayView == null) {
        break missingId;
      }

      return new AappfactoryActivityNormalnewsContent2Binding((ConstraintLayout) rootView,
          detailContentContainer, binding_mLoadingView, mNewsDetailLayout, binding_mTitileBar,
          vsBroccoli, vsPayView);
    }
    // getResourceName turns the numeric ID left by the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
