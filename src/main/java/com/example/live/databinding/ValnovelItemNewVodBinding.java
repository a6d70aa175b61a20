/*
 * inflate builds valnovel_item_new_vod and hands its root to bind, which resolves valnovel_iv,
 * valnovel_tv and valnovel_tv_duration in that order and keeps them with the root in final fields.
 * bind can also wrap an item view that was already inflated. A missing child stops the lookups at
 * once and is reported by its resource name in a NullPointerException.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

/**
 * Binds valnovel_item_new_vod; the root must be a RelativeLayout with an image, a title text
 * and a duration text.
 */
public final class ValnovelItemNewVodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView valnovelIv;

  @NonNull
  public final TextView valnovelTv;

  @NonNull
  public final TextView valnovelTvDuration;

  private ValnovelItemNewVodBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView valnovelIv, @NonNull TextView valnovelTv,
      @NonNull TextView valnovelTvDuration) {
    this.rootView = rootView;
    this.valnovelIv = valnovelIv;
    this.valnovelTv = valnovelTv;
    this.valnovelTvDuration = valnovelTvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValnovelItemNewVodBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form gives the root no container layout params and never attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValnovelItemNewVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.valnovel_item_new_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValnovelItemNewVodBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the failed child. For
    // example, with valnovel_tv missing, the message ends in valnovel_tv and valnovel_tv_duration
    // is never searched.
    missingId: {
      id = R.id.valnovel_iv;
      ImageView valnovelIv = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIv == null) {
        break missingId;
      }

      id = R.id.valnovel_tv;
      TextView valnovelTv = ViewBindings.findChildViewById(rootView, id);
      if (valnovelTv == null) {
        break missingId;
      }

      id = R.id.valnovel_tv_duration;
      TextView valnovelTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (valnovelTvDuration == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; it runs only after all three children are found.
      return new ValnovelItemNewVodBinding((RelativeLayout) rootView, valnovelIv, valnovelTv,
          valnovelTvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
