/*
 * Binds the views of the home_fragment_mine layout to public final fields, with a ConstraintLayout
 * root kept privately and returned by getRoot. inflate builds the tree from that layout and hands
 * its root to bind. bind looks up ten required children by id in field order and throws a
 * NullPointerException naming the first one that is absent. All fields are set once in the private
 * constructor.
 */
package com.belriza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.ui.TitleBar;
import com.belriza.home.R;

public final class HomeFragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvHomeMineAvatorContainer;

  @NonNull
  public final TitleBar homeMineTitle;

  @NonNull
  public final ImageView ivHomeMineAvator;

  @NonNull
  public final LinearLayout llHomeMineNameContainer;

  @NonNull
  public final RelativeLayout rlHomeMineHeader;

  @NonNull
  public final RelativeLayout rlHomenMineLogin;

  @NonNull
  public final RecyclerView rvHomeMine;

  /**
   * Typed ImageView in both this field and its lookup in bind, so callers use image methods on it
   * despite the tv prefix.
   */
  @NonNull
  public final ImageView tvHomeMineArrow;

  @NonNull
  public final TextView tvHomeMineName;

  @NonNull
  public final TextView tvHomeMinePersonBrief;

  /**
   * Private; bind is its only caller and passes only views whose lookups returned non-null.
   */
  private HomeFragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvHomeMineAvatorContainer, @NonNull TitleBar homeMineTitle,
      @NonNull ImageView ivHomeMineAvator, @NonNull LinearLayout llHomeMineNameContainer,
      @NonNull RelativeLayout rlHomeMineHeader, @NonNull RelativeLayout rlHomenMineLogin,
      @NonNull RecyclerView rvHomeMine, @NonNull ImageView tvHomeMineArrow,
      @NonNull TextView tvHomeMineName, @NonNull TextView tvHomeMinePersonBrief) {
    this.rootView = rootView;
    this.cvHomeMineAvatorContainer = cvHomeMineAvatorContainer;
    this.homeMineTitle = homeMineTitle;
    this.ivHomeMineAvator = ivHomeMineAvator;
    this.llHomeMineNameContainer = llHomeMineNameContainer;
    this.rlHomeMineHeader = rlHomeMineHeader;
    this.rlHomenMineLogin = rlHomenMineLogin;
    this.rvHomeMine = rvHomeMine;
    this.tvHomeMineArrow = tvHomeMineArrow;
    this.tvHomeMineName = tvHomeMineName;
    this.tvHomeMinePersonBrief = tvHomeMinePersonBrief;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot false keeps the return value the layout
    // root; attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.home_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static HomeFragmentMineBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the throw after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.cv_home_mine_avator_container;
      // findChildViewById searches only descendants of rootView and yields null when none has the
      // id; any null breaks straight to the throw.
      CardView cvHomeMineAvatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvHomeMineAvatorContainer == null) {
        break missingId;
      }

      id = R.id.home_mine_title;
      TitleBar homeMineTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeMineTitle == null) {
        break missingId;
      }

      id = R.id.iv_home_mine_avator;
      ImageView ivHomeMineAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMineAvator == null) {
        break missingId;
      }

      id = R.id.ll_home_mine_name_container;
      LinearLayout llHomeMineNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHomeMineNameContainer == null) {
        break missingId;
      }

      id = R.id.rl_home_mine_header;
      RelativeLayout rlHomeMineHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeMineHeader == null) {
        break missingId;
      }

      id = R.id.rl_homen_mine_login;
      RelativeLayout rlHomenMineLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlHomenMineLogin == null) {
        break missingId;
      }

      id = R.id.rv_home_mine;
      RecyclerView rvHomeMine = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeMine == null) {
        break missingId;
      }

      id = R.id.tv_home_mine_arrow;
      ImageView tvHomeMineArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMineArrow == null) {
        break missingId;
      }

      id = R.id.tv_home_mine_name;
      TextView tvHomeMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMineName == null) {
        break missingId;
      }

      id = R.id.tv_home_mine_person_brief;
      TextView tvHomeMinePersonBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMinePersonBrief == null) {
        break missingId;
      }

      // Unlike the lecture binding, the root is cast only here, after all ten lookups, so a root
      // that is not a ConstraintLayout fails with ClassCastException only once every child has
      // been found.
      return new HomeFragmentMineBinding((ConstraintLayout) rootView, cvHomeMineAvatorContainer,
          homeMineTitle, ivHomeMineAvator, llHomeMineNameContainer, rlHomeMineHeader,
          rlHomenMineLogin, rvHomeMine, tvHomeMineArrow, tvHomeMineName, tvHomeMinePersonBrief);
    }
    // For example, if tv_home_mine_name is absent, id still holds R.id.tv_home_mine_name, and the
    // message becomes the prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
