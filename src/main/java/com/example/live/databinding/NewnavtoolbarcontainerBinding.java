/*
 * Binds the _newnavtoolbarcontainer layout, whose root is itself the only bound view. bind does no
 * child lookup and stores the same RelativeLayout as both the root and toolbarContainer.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.live.R;

public final class NewnavtoolbarcontainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toolbarContainer;

  private NewnavtoolbarcontainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout toolbarContainer) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewnavtoolbarcontainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewnavtoolbarcontainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._newnavtoolbarcontainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewnavtoolbarcontainerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and would
    // yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RelativeLayout; toolbarContainer and getRoot() therefore return the same
    // object.
    RelativeLayout toolbarContainer = (RelativeLayout) rootView;

    return new NewnavtoolbarcontainerBinding((RelativeLayout) rootView, toolbarContainer);
  }
}
