/*
 * Binds the hebei_tab layout to typed fields: a LinearLayout root with two ImageViews, an inner
 * LinearLayout and a TextView. inflate builds the tree and hands it to bind. bind checks each of
 * the four ids in turn and throws on the first one not found.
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

public final class HebeiTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  /**
   * Inner layout with id ll_paixu; a different object from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout llPaixu;

  @NonNull
  public final TextView ttvv;

  private HebeiTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivUp, @NonNull LinearLayout llPaixu, @NonNull TextView ttvv) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.llPaixu = llPaixu;
    this.ttvv = ttvv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HebeiTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HebeiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.hebei_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HebeiTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each lookup before it runs. For example, if iv_up is missing, iv_down was already
    // found, ll_paixu and ttvv are skipped, and the message names iv_up.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_paixu;
      LinearLayout llPaixu = ViewBindings.findChildViewById(rootView, id);
      if (llPaixu == null) {
        break missingId;
      }

      id = R.id.ttvv;
      TextView ttvv = ViewBindings.findChildViewById(rootView, id);
      if (ttvv == null) {
        break missingId;
      }

      // All four children were found; the root must be a LinearLayout for the cast to succeed.
      return new HebeiTabBinding((LinearLayout) rootView, ivDown, ivUp, llPaixu, ttvv);
    }
    // Only reached by a break, with id still holding the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
