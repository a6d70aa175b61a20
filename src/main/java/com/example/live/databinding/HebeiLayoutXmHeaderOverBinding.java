/*
 * Binds the hebei_layout_xm_header_over layout, a RelativeLayout root with a LinearLayout, two
 * TextViews, an ImageView and an included section. HebeiLayoutXmHeaderTitleBinding.bind wraps the
 * included view with id top, so the nested binding is complete before this one is constructed. The
 * xmHeaderOverLayout field is the root itself rather than a looked-up child.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

/**
 * 结束 header
 */
public final class HebeiLayoutXmHeaderOverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tobackplay;

  /**
   * Nested binding for the view with id top. Its views are reached through this field, not through
   * fields of this class.
   */
  @NonNull
  public final HebeiLayoutXmHeaderTitleBinding top;

  @NonNull
  public final RelativeLayout xmHeaderOverLayout;

  @NonNull
  public final ImageView xmHeaderOverPoster;

  @NonNull
  public final TextView xmHeaderOverTime;

  private HebeiLayoutXmHeaderOverBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTop, @NonNull TextView tobackplay,
      @NonNull HebeiLayoutXmHeaderTitleBinding top, @NonNull RelativeLayout xmHeaderOverLayout,
      @NonNull ImageView xmHeaderOverPoster, @NonNull TextView xmHeaderOverTime) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tobackplay = tobackplay;
    this.top = top;
    this.xmHeaderOverLayout = xmHeaderOverLayout;
    this.xmHeaderOverPoster = xmHeaderOverPoster;
    this.xmHeaderOverTime = xmHeaderOverTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HebeiLayoutXmHeaderOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HebeiLayoutXmHeaderOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does, and it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.hebei_layout_xm_header_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HebeiLayoutXmHeaderOverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tobackplay;
      TextView tobackplay = ViewBindings.findChildViewById(rootView, id);
      if (tobackplay == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // If the included view lacks one of its own children, the nested bind throws its own
      // NullPointerException naming that child rather than taking the break below. This happens
      // before xmHeaderOverPoster and xmHeaderOverTime are checked.
      HebeiLayoutXmHeaderTitleBinding binding_top = HebeiLayoutXmHeaderTitleBinding.bind(top);

      RelativeLayout xmHeaderOverLayout = (RelativeLayout) rootView;

      id = R.id.xmHeaderOverPoster;
      ImageView xmHeaderOverPoster = ViewBindings.findChildViewById(rootView, id);
      if (xmHeaderOverPoster == null) {
        break missingId;
      }

      id = R.id.xmHeaderOverTime;
      TextView xmHeaderOverTime = ViewBindings.findChildViewById(rootView, id);
      if (xmHeaderOverTime == null) {
        break missingId;
      }

      return new HebeiLayoutXmHeaderOverBinding((RelativeLayout) rootView, llTop, tobackplay,
          binding_top, xmHeaderOverLayout, xmHeaderOverPoster, xmHeaderOverTime);
    }
    // Example: with top present but xmHeaderOverTime absent, id is R.id.xmHeaderOverTime when this
    // message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
