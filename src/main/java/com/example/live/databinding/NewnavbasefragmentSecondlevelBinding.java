/*
 * Binds the _newnavbasefragment_secondlevel layout. inflate builds its view tree and passes the
 * root to bind, which looks up two ViewStub children by id and keeps them, with the root, in final
 * fields. bind also works on its own on a tree inflated elsewhere. Lookups run in a fixed order
 * and stop at the first absent child, whose resource name goes into a NullPointerException.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

public final class NewnavbasefragmentSecondlevelBinding implements ViewBinding {
  @NonNull
  private final com.example.live.XSecondNavRootContainer rootView;

  @NonNull
  public final ViewStub navigateContentView;

  @NonNull
  public final ViewStub secondFloorStub;

  private NewnavbasefragmentSecondlevelBinding(
      @NonNull com.example.live.XSecondNavRootContainer rootView,
      @NonNull ViewStub navigateContentView, @NonNull ViewStub secondFloorStub) {
    this.rootView = rootView;
    this.navigateContentView = navigateContentView;
    this.secondFloorStub = secondFloorStub;
  }

  @Override
  @NonNull
  public com.example.live.XSecondNavRootContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static NewnavbasefragmentSecondlevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the inflater use it for the root's layout params without
   * attaching the root. Attaching is done separately below, so a true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static NewnavbasefragmentSecondlevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._newnavbasefragment_secondlevel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewnavbasefragmentSecondlevelBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast requires the layout root to be an XSecondNavRootContainer; any other root type
      // fails here with a ClassCastException.
      return new NewnavbasefragmentSecondlevelBinding((com.example.live.XSecondNavRootContainer) rootView,
          navigateContentView, secondFloorStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
