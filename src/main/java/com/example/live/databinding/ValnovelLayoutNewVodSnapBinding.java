/*
 * Inflates or wraps the valnovel_layout_new_vod_snap view tree and holds typed references to its
 * root and its one image view. Both inflate overloads end in bind, which looks up the image view
 * and only then casts the root. As a result, every instance is fully populated or construction
 * throws.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

/**
 * Binding for the valnovel_layout_new_vod_snap layout; the root must be a LinearLayout, since
 * bind casts it and throws ClassCastException otherwise.
 */
public final class ValnovelLayoutNewVodSnapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView valnovelIvSnap;

  private ValnovelLayoutNewVodSnapBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView valnovelIvSnap) {
    this.rootView = rootView;
    this.valnovelIvSnap = valnovelIvSnap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValnovelLayoutNewVodSnapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValnovelLayoutNewVodSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.valnovel_layout_new_vod_snap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValnovelLayoutNewVodSnapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.valnovel_iv_snap;
      ImageView valnovelIvSnap = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvSnap == null) {
        break missingId;
      }

      return new ValnovelLayoutNewVodSnapBinding((LinearLayout) rootView, valnovelIvSnap);
    }
    // Reached only through break, so id still holds the ID whose lookup failed; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
