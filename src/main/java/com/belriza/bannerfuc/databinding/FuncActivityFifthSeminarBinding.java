/*
 * Binds the views of the func_activity_fifth_seminar layout to typed final fields, so callers
 * reach each child without their own lookups. Both inflate overloads end in bind, which finds each
 * required child by id in a fixed order and passes them all to the private constructor. When a
 * lookup returns null, bind stops at that view and throws rather than returning a partly filled
 * binding, so every public field of a built instance is non-null.
 */
package com.belriza.bannerfuc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.belriza.bannerfuc.R;
import com.belriza.commonservicemodule.ui.TitleBar;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Keeps one reference per id'd child of the layout; all fields are final and set once in the
 * constructor, so an instance stays tied to the view tree it was bound from.
 */
public final class FuncActivityFifthSeminarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView fifthSeminarCategoryMenu;

  @NonNull
  public final TabLayout fifthSeminarCategoryTab;

  @NonNull
  public final TabLayout fifthSeminarSecTabCategory;

  @NonNull
  public final TabLayout fifthSeminarTab;

  @NonNull
  public final TitleBar fifthSeminarTitle;

  @NonNull
  public final LinearLayout llSeminarImageContainer;

  @NonNull
  public final RecyclerView rvFifthSeminarImage;

  @NonNull
  public final RecyclerView rvFifthSeminarVideo;

  @NonNull
  public final SmartRefreshLayout slFifthSeminaRefresh;

  @NonNull
  public final SmartRefreshHorizontal slRefreshHorizontal;

  @NonNull
  public final TextView tvSeminarImageHint;

  private FuncActivityFifthSeminarBinding(@NonNull LinearLayout rootView,
      @NonNull CardView fifthSeminarCategoryMenu, @NonNull TabLayout fifthSeminarCategoryTab,
      @NonNull TabLayout fifthSeminarSecTabCategory, @NonNull TabLayout fifthSeminarTab,
      @NonNull TitleBar fifthSeminarTitle, @NonNull LinearLayout llSeminarImageContainer,
      @NonNull RecyclerView rvFifthSeminarImage, @NonNull RecyclerView rvFifthSeminarVideo,
      @NonNull SmartRefreshLayout slFifthSeminaRefresh,
      @NonNull SmartRefreshHorizontal slRefreshHorizontal, @NonNull TextView tvSeminarImageHint) {
    this.rootView = rootView;
    this.fifthSeminarCategoryMenu = fifthSeminarCategoryMenu;
    this.fifthSeminarCategoryTab = fifthSeminarCategoryTab;
    this.fifthSeminarSecTabCategory = fifthSeminarSecTabCategory;
    this.fifthSeminarTab = fifthSeminarTab;
    this.fifthSeminarTitle = fifthSeminarTitle;
    this.llSeminarImageContainer = llSeminarImageContainer;
    this.rvFifthSeminarImage = rvFifthSeminarImage;
    this.rvFifthSeminarVideo = rvFifthSeminarVideo;
    this.slFifthSeminaRefresh = slFifthSeminaRefresh;
    this.slRefreshHorizontal = slRefreshHorizontal;
    this.tvSeminarImageHint = tvSeminarImageHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view given to bind, typed as LinearLayout because bind casts it before
    // constructing the binding.
    return rootView;
  }

  @NonNull
  public static FuncActivityFifthSeminarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is inflated detached, so the root's layout_* attributes are
    // not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuncActivityFifthSeminarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view; adding happens below, and only on request.
    View root = inflater.inflate(R.layout.func_activity_fifth_seminar, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Attaching before bind is harmless because bind only searches the views under root, not
    // root's own parent.
    return bind(root);
  }

  @NonNull
  public static FuncActivityFifthSeminarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The labeled block is the failure path: any break skips the return below and falls through to
    // the exception, with id still holding the lookup that failed.
    missingId: {
      id = R.id.fifth_seminar_category_menu;
      CardView fifthSeminarCategoryMenu = ViewBindings.findChildViewById(rootView, id);
      if (fifthSeminarCategoryMenu == null) {
        break missingId;
      }

      id = R.id.fifth_seminar_category_tab;
      TabLayout fifthSeminarCategoryTab = ViewBindings.findChildViewById(rootView, id);
      if (fifthSeminarCategoryTab == null) {
        break missingId;
      }

      id = R.id.fifth_seminar_sec_tab_category;
      TabLayout fifthSeminarSecTabCategory = ViewBindings.findChildViewById(rootView, id);
      if (fifthSeminarSecTabCategory == null) {
        break missingId;
      }

      id = R.id.fifth_seminar_tab;
      TabLayout fifthSeminarTab = ViewBindings.findChildViewById(rootView, id);
      if (fifthSeminarTab == null) {
        break missingId;
      }

      id = R.id.fifth_seminar_title;
      TitleBar fifthSeminarTitle = ViewBindings.findChildViewById(rootView, id);
      if (fifthSeminarTitle == null) {
        break missingId;
      }

      id = R.id.ll_seminar_image_container;
      LinearLayout llSeminarImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSeminarImageContainer == null) {
        break missingId;
      }

      id = R.id.rv_fifth_seminar_image;
      RecyclerView rvFifthSeminarImage = ViewBindings.findChildViewById(rootView, id);
      if (rvFifthSeminarImage == null) {
        break missingId;
      }

      id = R.id.rv_fifth_seminar_video;
      RecyclerView rvFifthSeminarVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvFifthSeminarVideo == null) {
        break missingId;
      }

      id = R.id.sl_fifth_semina_refresh;
      SmartRefreshLayout slFifthSeminaRefresh = ViewBindings.findChildViewById(rootView, id);
      if (slFifthSeminaRefresh == null) {
        break missingId;
      }

      id = R.id.sl_refresh_horizontal;
      SmartRefreshHorizontal slRefreshHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (slRefreshHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_seminar_image_hint;
      // This is the last of eleven lookups; each earlier one must have succeeded to get here.
      TextView tvSeminarImageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSeminarImageHint == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the layout's root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new FuncActivityFifthSeminarBinding((LinearLayout) rootView, fifthSeminarCategoryMenu,
          fifthSeminarCategoryTab, fifthSeminarSecTabCategory, fifthSeminarTab, fifthSeminarTitle,
          llSeminarImageContainer, rvFifthSeminarImage, rvFifthSeminarVideo, slFifthSeminaRefresh,
          slRefreshHorizontal, tvSeminarImageHint);
    }
    // Example: if fifth_seminar_tab is absent, the first three lookups succeed, id holds
    // R.id.fifth_seminar_tab (2131362211), and its resource name goes into the message; the views
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
