/*
 * Exposes the recycler list, refresh layout, search field and state container of
 * fragment_playback_course as final fields. inflate produces the root and bind looks each view up
 * by ID anywhere below it, so how deeply a view is nested does not affect binding. The lookups run
 * alphabetically by field name, and the first absent ID is reported in a NullPointerException. The
 * root is cast to LinearLayout once all four are found.
 */
package com.example.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.ui.multistatepage.MultiStateContainer;
import com.example.playback.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_playback_course: the search box above the state container around the refreshable
 * course list.
 */
public final class FragmentPlaybackCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * An EditText, so its current text is read through getText, which returns an Editable rather
   * than a String.
   */
  @NonNull
  public final EditText search;

  /**
   * MultiStateContainer is the project's own container class from commonservicemodule, bound here
   * like any other view.
   */
  @NonNull
  public final MultiStateContainer stateContainer;

  private FragmentPlaybackCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText search, @NonNull MultiStateContainer stateContainer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.stateContainer = stateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaybackCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaybackCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. A fragment's view is added to its container by the
    // fragment system, so the usual call passes false here.
    View root = inflater.inflate(R.layout.fragment_playback_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaybackCourseBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID, which the exception below
    // reports.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findChildViewById is generic. A view with this ID that is not a SmartRefreshLayout fails
      // with a ClassCastException at this assignment.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.stateContainer;
      MultiStateContainer stateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateContainer == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so a partially bound instance is never
      // created.
      return new FragmentPlaybackCourseBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          search, stateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first missing ID in package:id/name form, for example one ending in
    // id/search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
