/*
 * Exposes the date label, recycler list, refresh layout and state container of
 * fragment_playback_date as final fields. bind resolves them in the order date, recyclerView,
 * refreshLayout, stateContainer, stopping at the first absent ID with a NullPointerException
 * naming it. Only then is the root cast to LinearLayout and the binding built.
 */
package com.example.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.ui.multistatepage.MultiStateContainer;
import com.example.playback.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_playback_date: the date label that opens the picker, above the state container
 * around the refreshable lesson list.
 */
public final class FragmentPlaybackDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain TextView: tapping it does nothing unless a listener is set on it from outside this
   * class.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultiStateContainer stateContainer;

  private FragmentPlaybackDateBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MultiStateContainer stateContainer) {
    this.rootView = rootView;
    this.date = date;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateContainer = stateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaybackDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaybackDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when a parent is given, inflate does not attach. The fragment system adds the returned
    // root, so callers in onCreateView pass attachToParent false.
    View root = inflater.inflate(R.layout.fragment_playback_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaybackDateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID, which the exception below
    // reports.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Child lookups search the whole subtree below rootView, so the list is found even when it
      // sits inside the refresh layout or the state container.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateContainer;
      MultiStateContainer stateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateContainer == null) {
        break missingId;
      }

      // Each view passed here has already been checked for null, keeping the fields' @NonNull
      // contract.
      return new FragmentPlaybackDateBinding((LinearLayout) rootView, date, recyclerView,
          refreshLayout, stateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the missing view's id/name, such as id/refreshLayout when only that one
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
