/*
 * Binds the bottom menu layout, whose LinearLayout root holds one required NoSwipeViewPager.
 * Either inflate overload inflates the layout and hands the root to bind, which looks up the pager
 * and fails fast if it is absent.
 */
package com.belriza.commonservicemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.R;
import com.belriza.commonservicemodule.ui.NoSwipeViewPager;

public final class BaseLayoutBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoSwipeViewPager vpBaseBottomDialog;

  private BaseLayoutBottomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull NoSwipeViewPager vpBaseBottomDialog) {
    this.rootView = rootView;
    this.vpBaseBottomDialog = vpBaseBottomDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then attaches
    // by hand only when asked.
    View root = inflater.inflate(R.layout.base_layout_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutBottomMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The assignment inside the call leaves id set to the pager's id, which the error path below
      // turns into a readable resource name.
      NoSwipeViewPager vpBaseBottomDialog = ViewBindings.findChildViewById(rootView, id = R.id.vp_base_bottom_dialog);
      if (vpBaseBottomDialog == null) {
        break missingId;
      }

      return new BaseLayoutBottomMenuBinding((LinearLayout) rootView, vpBaseBottomDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: without the pager, the message ends with id/vp_base_bottom_dialog, prefixed by the
    // package.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
