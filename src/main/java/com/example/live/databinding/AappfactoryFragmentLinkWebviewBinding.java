/*
 * Binds the aappfactory_fragment_link_webview layout. inflate builds the view tree and passes its
 * RelativeLayout root to bind, which finds four required children by id in a fixed order. Two of
 * them, broccoli and mLoadingView, are wrapped in their own nested binding classes, while the
 * WebBrowser and the ProgressBar are kept as plain views. If any lookup returns null, bind throws
 * a NullPointerException naming that id instead of returning a partial binding.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;
import com.example.live.WebBrowser;

public final class AappfactoryFragmentLinkWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the child with id broccoli; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutBroccoli1Binding broccoli;

  @NonNull
  public final LibRequestLoadingLayoutBinding mLoadingView;

  @NonNull
  public final WebBrowser mWebBrowser;

  @NonNull
  public final ProgressBar webPageLoadProgress;

  private AappfactoryFragmentLinkWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBroccoli1Binding broccoli, @NonNull LibRequestLoadingLayoutBinding mLoadingView,
      @NonNull WebBrowser mWebBrowser, @NonNull ProgressBar webPageLoadProgress) {
    this.rootView = rootView;
    this.broccoli = broccoli;
    this.mLoadingView = mLoadingView;
    this.mWebBrowser = mWebBrowser;
    this.webPageLoadProgress = webPageLoadProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AappfactoryFragmentLinkWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AappfactoryFragmentLinkWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflated root, not the parent, is returned. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.aappfactory_fragment_link_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AappfactoryFragmentLinkWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to that view's id. Lookups run in field order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.broccoli;
      View broccoli = ViewBindings.findChildViewById(rootView, id);
      if (broccoli == null) {
        break missingId;
      }
      LayoutBroccoli1Binding binding_broccoli = LayoutBroccoli1Binding.bind(broccoli);

      id = R.id.mLoadingView;
      View mLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingView == null) {
        break missingId;
      }
      LibRequestLoadingLayoutBinding binding_mLoadingView = LibRequestLoadingLayoutBinding.bind(mLoadingView);

      id = R.id.mWebBrowser;
      WebBrowser mWebBrowser = ViewBindings.findChildViewById(rootView, id);
      if (mWebBrowser == null) {
        break missingId;
      }

      id = R.id.webPageLoadProgress;
      ProgressBar webPageLoadProgress = ViewBindings.findChildViewById(rootView, id);
      if (webPageLoadProgress == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new AappfactoryFragmentLinkWebviewBinding((RelativeLayout) rootView, binding_broccoli,
          binding_mLoadingView, mWebBrowser, webPageLoadProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
