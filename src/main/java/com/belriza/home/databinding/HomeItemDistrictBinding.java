/*
 * Maps the home_item_district layout, a ConstraintLayout root with four ImageViews, onto typed
 * public fields. inflate creates the tree and passes it to bind. bind finds each of the four
 * images by id in a fixed order and returns a binding only if all exist; otherwise it throws,
 * naming the first absent id.
 */
package com.belriza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.home.R;

/**
 * Every field is final and assigned from a view that bind found, so the binding always has all
 * four images.
 */
public final class HomeItemDistrictBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDistrictPkuLive;

  @NonNull
  public final ImageView ivDistrictRecomend;

  @NonNull
  public final ImageView ivDistrictRoomRecord;

  @NonNull
  public final ImageView ivDistrictTeacher;

  /**
   * Private: only bind creates instances, after its null checks have passed.
   */
  private HomeItemDistrictBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDistrictPkuLive, @NonNull ImageView ivDistrictRecomend,
      @NonNull ImageView ivDistrictRoomRecord, @NonNull ImageView ivDistrictTeacher) {
    this.rootView = rootView;
    this.ivDistrictPkuLive = ivDistrictPkuLive;
    this.ivDistrictRecomend = ivDistrictRecomend;
    this.ivDistrictRoomRecord = ivDistrictRoomRecord;
    this.ivDistrictTeacher = ivDistrictTeacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the view is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, which bind needs;
    // the optional attach follows separately.
    View root = inflater.inflate(R.layout.home_item_district, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemDistrictBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The four lookups run in order and a break ends them. If iv_district_pku_live and
    // iv_district_recomend are found but iv_district_room_record is not, id holds that third id
    // and iv_district_teacher is never looked up.
    missingId: {
      id = R.id.iv_district_pku_live;
      ImageView ivDistrictPkuLive = ViewBindings.findChildViewById(rootView, id);
      if (ivDistrictPkuLive == null) {
        break missingId;
      }

      id = R.id.iv_district_recomend;
      ImageView ivDistrictRecomend = ViewBindings.findChildViewById(rootView, id);
      if (ivDistrictRecomend == null) {
        break missingId;
      }

      id = R.id.iv_district_room_record;
      ImageView ivDistrictRoomRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivDistrictRoomRecord == null) {
        break missingId;
      }

      id = R.id.iv_district_teacher;
      ImageView ivDistrictTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivDistrictTeacher == null) {
        break missingId;
      }

      // Reached only when all four images were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new HomeItemDistrictBinding((ConstraintLayout) rootView, ivDistrictPkuLive,
          ivDistrictRecomend, ivDistrictRoomRecord, ivDistrictTeacher);
    }
    // Converts the missing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
