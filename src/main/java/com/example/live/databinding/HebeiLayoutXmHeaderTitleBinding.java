/*
 * Binds the hebei_layout_xm_header_title layout, a LinearLayout root with two ImageViews and a
 * TextView. It is either inflated on its own or bound by HebeiLayoutXmHeaderOverBinding.bind to
 * the included view with id top, so both uses share the same lookups and failure message.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

/**
 * 标题
 */
public final class HebeiLayoutXmHeaderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView xmHeaderBack;

  @NonNull
  public final ImageView xmHeaderMore;

  @NonNull
  public final TextView xmHeaderTitle;

  private HebeiLayoutXmHeaderTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView xmHeaderBack, @NonNull ImageView xmHeaderMore,
      @NonNull TextView xmHeaderTitle) {
    this.rootView = rootView;
    this.xmHeaderBack = xmHeaderBack;
    this.xmHeaderMore = xmHeaderMore;
    this.xmHeaderTitle = xmHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HebeiLayoutXmHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so no parent supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HebeiLayoutXmHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does, and it throws a NullPointerException if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.hebei_layout_xm_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HebeiLayoutXmHeaderTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The three children are checked in the order xmHeaderBack, xmHeaderMore, xmHeaderTitle. The
    // first one absent stops the search and is the only one reported.
    missingId: {
      id = R.id.xmHeaderBack;
      ImageView xmHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (xmHeaderBack == null) {
        break missingId;
      }

      id = R.id.xmHeaderMore;
      ImageView xmHeaderMore = ViewBindings.findChildViewById(rootView, id);
      if (xmHeaderMore == null) {
        break missingId;
      }

      id = R.id.xmHeaderTitle;
      TextView xmHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (xmHeaderTitle == null) {
        break missingId;
      }

      return new HebeiLayoutXmHeaderTitleBinding((LinearLayout) rootView, xmHeaderBack, xmHeaderMore,
          xmHeaderTitle);
    }
    // Example: with xmHeaderBack found and xmHeaderMore missing, id is R.id.xmHeaderMore here, so
    // the message names xmHeaderMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
