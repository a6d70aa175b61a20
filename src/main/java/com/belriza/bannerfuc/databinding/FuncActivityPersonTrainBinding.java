/*
 * Binds the views of the func_activity_person_train layout to typed final fields, including a
 * MultiStateContainer and an untyped View. Both inflate overloads route through bind, which looks
 * up seven required children in a fixed order and builds the binding only if every one is found;
 * otherwise it throws naming the first absent id.
 */
package com.belriza.bannerfuc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.belriza.bannerfuc.R;
import com.belriza.commonservicemodule.ui.TitleBar;
import com.belriza.commonservicemodule.ui.multistatepage.MultiStateContainer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All fields are final and set once by the private constructor, so a built instance always refers
 * to one inflated view tree.
 */
public final class FuncActivityPersonTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout funcPersonTrainTab;

  @NonNull
  public final TabLayout funcPersonTrainTabCategory;

  @NonNull
  public final TitleBar funcPersonTrainTitle;

  @NonNull
  public final MultiStateContainer mcDefaultContainer;

  @NonNull
  public final RecyclerView rvFuncPersonTrain;

  @NonNull
  public final SmartRefreshLayout slFuncPersonTrainRefresh;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vFuncPersonTrain;

  private FuncActivityPersonTrainBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout funcPersonTrainTab, @NonNull TabLayout funcPersonTrainTabCategory,
      @NonNull TitleBar funcPersonTrainTitle, @NonNull MultiStateContainer mcDefaultContainer,
      @NonNull RecyclerView rvFuncPersonTrain,
      @NonNull SmartRefreshLayout slFuncPersonTrainRefresh, @NonNull View vFuncPersonTrain) {
    this.rootView = rootView;
    this.funcPersonTrainTab = funcPersonTrainTab;
    this.funcPersonTrainTabCategory = funcPersonTrainTabCategory;
    this.funcPersonTrainTitle = funcPersonTrainTitle;
    this.mcDefaultContainer = mcDefaultContainer;
    this.rvFuncPersonTrain = rvFuncPersonTrain;
    this.slFuncPersonTrainRefresh = slFuncPersonTrainRefresh;
    this.vFuncPersonTrain = vFuncPersonTrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuncActivityPersonTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and its layout_*
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuncActivityPersonTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot is false so the view is added
    // manually below when attachToParent is set.
    View root = inflater.inflate(R.layout.func_activity_person_train, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuncActivityPersonTrainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the exception below, leaving id set to the lookup that
    // failed.
    missingId: {
      id = R.id.func_person_train_tab;
      TabLayout funcPersonTrainTab = ViewBindings.findChildViewById(rootView, id);
      if (funcPersonTrainTab == null) {
        break missingId;
      }

      id = R.id.func_person_train_tab_category;
      TabLayout funcPersonTrainTabCategory = ViewBindings.findChildViewById(rootView, id);
      if (funcPersonTrainTabCategory == null) {
        break missingId;
      }

      id = R.id.func_person_train_title;
      TitleBar funcPersonTrainTitle = ViewBindings.findChildViewById(rootView, id);
      if (funcPersonTrainTitle == null) {
        break missingId;
      }

      id = R.id.mc_default_container;
      // MultiStateContainer is looked up like any other child; a layout without this id makes bind
      // throw even though the other views exist.
      MultiStateContainer mcDefaultContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcDefaultContainer == null) {
        break missingId;
      }

      id = R.id.rv_func_person_train;
      RecyclerView rvFuncPersonTrain = ViewBindings.findChildViewById(rootView, id);
      if (rvFuncPersonTrain == null) {
        break missingId;
      }

      id = R.id.sl_func_person_train_refresh;
      SmartRefreshLayout slFuncPersonTrainRefresh = ViewBindings.findChildViewById(rootView, id);
      if (slFuncPersonTrainRefresh == null) {
        break missingId;
      }

      id = R.id.v_func_person_train;
      View vFuncPersonTrain = ViewBindings.findChildViewById(rootView, id);
      if (vFuncPersonTrain == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast fails with a ClassCastException if
      // the layout's root is not a LinearLayout.
      return new FuncActivityPersonTrainBinding((LinearLayout) rootView, funcPersonTrainTab,
          funcPersonTrainTabCategory, funcPersonTrainTitle, mcDefaultContainer, rvFuncPersonTrain,
          slFuncPersonTrainRefresh, vFuncPersonTrain);
    }
    // Example: if rv_func_person_train is absent, the first four lookups succeed and id holds
    // R.id.rv_func_person_train (2131362943), whose resource name is put in the message; the later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
