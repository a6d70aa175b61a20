/*
 * Collects the views of the imagetext_detailfragment2 layout into one holder with a typed field
 * per child. Each inflate overload inflates the layout and calls bind on the root. bind resolves
 * fifteen children by id in a fixed order, throws as soon as one is missing, and otherwise builds
 * the instance through the private constructor. Five of the fields are ViewStub placeholders, so
 * the views they later inflate are not reachable through this binding.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;
import com.example.live.WebBrowser;
import com.example.live.WebViewScroll;

public final class ImagetextDetailfragment2Binding implements ViewBinding {
  /**
   * The inflated layout root, cast from the view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout audioLayout;

  /**
   * Points at the stub itself; after the stub is inflated, Android takes it out of the tree and
   * the inflated view comes from the stub's inflate call.
   */
  @NonNull
  public final ViewStub detailAdBottom;

  @NonNull
  public final ViewStub detailAdTop;

  @NonNull
  public final AbsoluteLayout floatPlayerContainer;

  @NonNull
  public final WebBrowser mNewsContentView;

  @NonNull
  public final TextView mNewsTitle;

  @NonNull
  public final LinearLayout mNewsTitleContainer;

  @NonNull
  public final WebViewScroll mNewsdetailContent;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final RelativeLayout summaryLayout1;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final ViewStub videoLayout;

  @NonNull
  public final ViewStub vsRelate;

  @NonNull
  public final ViewStub vsWeatherView;

  /**
   * Reached only from bind once all fifteen lookups have returned non-null views, and the argument
   * order must match that call.
   */
  private ImagetextDetailfragment2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout audioLayout, @NonNull ViewStub detailAdBottom,
      @NonNull ViewStub detailAdTop, @NonNull AbsoluteLayout floatPlayerContainer,
      @NonNull WebBrowser mNewsContentView, @NonNull TextView mNewsTitle,
      @NonNull LinearLayout mNewsTitleContainer, @NonNull WebViewScroll mNewsdetailContent,
      @NonNull LinearLayout scrollContent, @NonNull ConstraintLayout summaryLayout,
      @NonNull RelativeLayout summaryLayout1, @NonNull TextView summaryTv,
      @NonNull ViewStub videoLayout, @NonNull ViewStub vsRelate, @NonNull ViewStub vsWeatherView) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.detailAdBottom = detailAdBottom;
    this.detailAdTop = detailAdTop;
    this.floatPlayerContainer = floatPlayerContainer;
    this.mNewsContentView = mNewsContentView;
    this.mNewsTitle = mNewsTitle;
    this.mNewsTitleContainer = mNewsTitleContainer;
    this.mNewsdetailContent = mNewsdetailContent;
    this.scrollContent = scrollContent;
    this.summaryLayout = summaryLayout;
    this.summaryLayout1 = summaryLayout1;
    this.summaryTv = summaryTv;
    this.videoLayout = videoLayout;
    this.vsRelate = vsRelate;
    this.vsWeatherView = vsWeatherView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagetextDetailfragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are created for the root and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagetextDetailfragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind casts to
    // RelativeLayout, while parent still supplies the LayoutParams type; if parent is null the
    // root's layout attributes are dropped.
    View root = inflater.inflate(R.layout.imagetext_detailfragment2, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RelativeLayout or if a found view does not
   * match the type of the field it fills.
   */
  @NonNull
  public static ImagetextDetailfragment2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup id is updated, so a break carries the id that failed out of the block; no
    // later lookups run after a miss.
    missingId: {
      id = R.id.audioLayout;
      // Only views below rootView are searched, never the root itself.
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.detailAdBottom;
      ViewStub detailAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (detailAdBottom == null) {
        break missingId;
      }

      id = R.id.detailAdTop;
      ViewStub detailAdTop = ViewBindings.findChildViewById(rootView, id);
      if (detailAdTop == null) {
        break missingId;
      }

      id = R.id.floatPlayerContainer;
      AbsoluteLayout floatPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatPlayerContainer == null) {
        break missingId;
      }

      id = R.id.mNewsContentView;
      WebBrowser mNewsContentView = ViewBindings.findChildViewById(rootView, id);
      if (mNewsContentView == null) {
        break missingId;
      }

      id = R.id.mNewsTitle;
      TextView mNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mNewsTitle == null) {
        break missingId;
      }

      id = R.id.mNewsTitleContainer;
      LinearLayout mNewsTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mNewsTitleContainer == null) {
        break missingId;
      }

      id = R.id.mNewsdetailContent;
      WebViewScroll mNewsdetailContent = ViewBindings.findChildViewById(rootView, id);
      if (mNewsdetailContent == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.summaryLayout;
      ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.summaryLayout1;
      RelativeLayout summaryLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout1 == null) {
        break missingId;
      }

      id = R.id.summaryTv;
      TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      ViewStub videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.vsRelate;
      ViewStub vsRelate = ViewBindings.findChildViewById(rootView, id);
      if (vsRelate == null) {
        break missingId;
      }

      id = R.id.vsWeatherView;
      ViewStub vsWeatherView = ViewBindings.findChildViewById(rootView, id);
      if (vsWeatherView == null) {
        break missingId;
      }

      return new ImagetextDetailfragment2Binding((RelativeLayout) rootView, audioLayout,
          detailAdBottom, detailAdTop, floatPlayerContainer, mNewsContentView, mNewsTitle,
          mNewsTitleContainer, mNewsdetailContent, scrollContent, summaryLayout, summaryLayout1,
          summaryTv, videoLayout, vsRelate, vsWeatherView);
    }
    // Example: with audioLayout found but detailAdBottom absent, id is still R.id.detailAdBottom,
    // so the message names that entry by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
