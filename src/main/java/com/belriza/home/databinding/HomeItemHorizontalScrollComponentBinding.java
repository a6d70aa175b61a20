/*
 * Binds the home_item_horizontal_scroll_component layout, a ConstraintLayout root holding two
 * TextViews, a plain View and a RecyclerView, to typed fields. inflate builds the tree and passes
 * it to bind. bind looks up the four children in order and builds the binding only when all are
 * present; otherwise it throws with the name of the first missing id. The binding does not
 * configure the RecyclerView; callers do that through the field.
 */
package com.belriza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.home.R;

/**
 * Created only through bind, so each field refers to a view that was found under the root.
 */
public final class HomeItemHorizontalScrollComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeHorizontalComponentMore;

  /**
   * Typed as plain View, so bind accepts whatever kind of view carries
   * home_horizontal_component_rect.
   */
  @NonNull
  public final View homeHorizontalComponentRect;

  @NonNull
  public final TextView homeHorizontalComponentTitle;

  @NonNull
  public final RecyclerView homeRvHorizontalComponent;

  /**
   * Private so that no instance can skip bind's checks; it stores the references as given.
   */
  private HomeItemHorizontalScrollComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeHorizontalComponentMore, @NonNull View homeHorizontalComponentRect,
      @NonNull TextView homeHorizontalComponentTitle,
      @NonNull RecyclerView homeRvHorizontalComponent) {
    this.rootView = rootView;
    this.homeHorizontalComponentMore = homeHorizontalComponentMore;
    this.homeHorizontalComponentRect = homeHorizontalComponentRect;
    this.homeHorizontalComponentTitle = homeHorizontalComponentTitle;
    this.homeRvHorizontalComponent = homeRvHorizontalComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemHorizontalScrollComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemHorizontalScrollComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false: the parent supplies layout parameters only, and root remains the
    // layout's own ConstraintLayout for bind to cast.
    View root = inflater.inflate(R.layout.home_item_horizontal_scroll_component, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so a failed lookup still leaves root inside parent.
    return bind(root);
  }

  @NonNull
  public static HomeItemHorizontalScrollComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view. If the
    // "more" and "rect" views are found but home_horizontal_component_title is not, the message
    // names that title. The RecyclerView lookup never runs.
    missingId: {
      id = R.id.home_horizontal_component_more;
      TextView homeHorizontalComponentMore = ViewBindings.findChildViewById(rootView, id);
      if (homeHorizontalComponentMore == null) {
        break missingId;
      }

      id = R.id.home_horizontal_component_rect;
      View homeHorizontalComponentRect = ViewBindings.findChildViewById(rootView, id);
      if (homeHorizontalComponentRect == null) {
        break missingId;
      }

      id = R.id.home_horizontal_component_title;
      TextView homeHorizontalComponentTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeHorizontalComponentTitle == null) {
        break missingId;
      }

      id = R.id.home_rv_horizontal_component;
      RecyclerView homeRvHorizontalComponent = ViewBindings.findChildViewById(rootView, id);
      if (homeRvHorizontalComponent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new HomeItemHorizontalScrollComponentBinding((ConstraintLayout) rootView,
          homeHorizontalComponentMore, homeHorizontalComponentRect, homeHorizontalComponentTitle,
          homeRvHorizontalComponent);
    }
    // Resolves the missing id to its resource name, on the failure path only, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported by throwing, never by returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
