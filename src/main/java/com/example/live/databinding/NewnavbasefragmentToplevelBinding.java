/*
 * Binds the _newnavbasefragment_toplevel layout. It has the same root type and the same two
 * ViewStubs as the second-level layout, plus a toolbar stub, a background RelativeLayout and a
 * ToolBarBgImage. inflate builds the tree without attaching it, optionally adds it to the parent,
 * then hands the root to bind. bind checks the five children one at a time in declaration order;
 * the first null lookup exits the labeled block and is reported by name.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;
import com.example.live.ToolBarBgImage;

public final class NewnavbasefragmentToplevelBinding implements ViewBinding {
  @NonNull
  private final com.example.live.XSecondNavRootContainer rootView;

  @NonNull
  public final ViewStub navigateContentView;

  @NonNull
  public final ViewStub secondFloorStub;

  @NonNull
  public final RelativeLayout toolBarBgContainer;

  @NonNull
  public final ViewStub toolbarStub;

  @NonNull
  public final ToolBarBgImage topBackGround;

  private NewnavbasefragmentToplevelBinding(
      @NonNull com.example.live.XSecondNavRootContainer rootView,
      @NonNull ViewStub navigateContentView, @NonNull ViewStub secondFloorStub,
      @NonNull RelativeLayout toolBarBgContainer, @NonNull ViewStub toolbarStub,
      @NonNull ToolBarBgImage topBackGround) {
    this.rootView = rootView;
    this.navigateContentView = navigateContentView;
    this.secondFloorStub = secondFloorStub;
    this.toolBarBgContainer = toolBarBgContainer;
    this.toolbarStub = toolbarStub;
    this.topBackGround = topBackGround;
  }

  @Override
  @NonNull
  public com.example.live.XSecondNavRootContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static NewnavbasefragmentToplevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewnavbasefragmentToplevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._newnavbasefragment_toplevel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewnavbasefragmentToplevelBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the child that was
    // missing. For example, a layout lacking toolbarStub reports toolbarStub even though the three
    // earlier lookups succeeded.
    missingId: {
      id = R.id.navigateContentView;
      ViewStub navigateContentView = ViewBindings.findChildViewById(rootView, id);
      if (navigateContentView == null) {
        break missingId;
      }

      id = R.id.secondFloorStub;
      ViewStub secondFloorStub = ViewBindings.findChildViewById(rootView, id);
      if (secondFloorStub == null) {
        break missingId;
      }

      id = R.id.toolBarBgContainer;
      RelativeLayout toolBarBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBgContainer == null) {
        break missingId;
      }

      id = R.id.toolbarStub;
      ViewStub toolbarStub = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStub == null) {
        break missingId;
      }

      id = R.id.top_back_ground;
      ToolBarBgImage topBackGround = ViewBindings.findChildViewById(rootView, id);
      if (topBackGround == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null, so every public field of the binding
      // is non-null as its annotation states.
      return new NewnavbasefragmentToplevelBinding((com.example.live.XSecondNavRootContainer) rootView,
          navigateContentView, secondFloorStub, toolBarBgContainer, toolbarStub, topBackGround);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
