/*
 * Inflates or wraps the base_title_bar layout and exposes its title-bar views as typed public
 * final fields. Callers either call inflate, which builds the view tree and hands it to bind, or
 * call bind directly on a tree they already have. bind resolves each child by id in a fixed order
 * and calls the private constructor only when every one is found, so a returned binding never
 * holds a null view. The instance only holds references and adds no behaviour of its own.
 */
package com.belriza.commonservicemodule.databinding;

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

import com.belriza.commonservicemodule.R;

public final class BaseTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivTitleRight;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot return the
   * same LinearLayout object.
   */
  @NonNull
  public final LinearLayout rlTitleBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final View vTitleBottomLine;

  private BaseTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleLeft,
      @NonNull ImageView ivTitleRight, @NonNull LinearLayout rlTitleBg, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleLeft, @NonNull TextView tvTitleRight,
      @NonNull View vTitleBottomLine) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.rlTitleBg = rlTitleBg;
    this.tvTitle = tvTitle;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.vTitleBottomLine = vTitleBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can turn the root's layout attributes into
    // LayoutParams. Attaching is always done separately below, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.base_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the first
    // missing view for the message built after the block.
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      // The cast comes after the first two lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once both images were found.
      LinearLayout rlTitleBg = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.v_title_bottom_line;
      View vTitleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBottomLine == null) {
        break missingId;
      }

      return new BaseTitleBarBinding((LinearLayout) rootView, ivTitleLeft, ivTitleRight, rlTitleBg,
          tvTitle, tvTitleLeft, tvTitleRight, vTitleBottomLine);
    }
    // Reached only through a break. getResourceName turns the int id into its package:id/name
    // form, e.g. a missing tv_title is reported by that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
