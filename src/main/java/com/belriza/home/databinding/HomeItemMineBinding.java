/*
 * Binds the home_item_mine layout, whose RelativeLayout root holds an icon image and a name text.
 * inflate builds the tree and passes its root to bind, which finds the two children by ID and
 * returns a binding, or throws naming the first one not found. The container field and the private
 * root field refer to the same view object.
 */
package com.belriza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.home.R;

public final class HomeItemMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomeMineIcon;

  @NonNull
  public final RelativeLayout rlHomeMineContainer;

  @NonNull
  public final TextView tvHomeMineName;

  private HomeItemMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHomeMineIcon,
      @NonNull RelativeLayout rlHomeMineContainer, @NonNull TextView tvHomeMineName) {
    this.rootView = rootView;
    this.ivHomeMineIcon = ivHomeMineIcon;
    this.rlHomeMineContainer = rlHomeMineContainer;
    this.tvHomeMineName = tvHomeMineName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; with attachToParent true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.home_item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_home_mine_icon;
      ImageView ivHomeMineIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMineIcon == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself, cast to RelativeLayout, so id is not
      // changed and this step cannot break out of the block.
      RelativeLayout rlHomeMineContainer = (RelativeLayout) rootView;

      id = R.id.tv_home_mine_name;
      TextView tvHomeMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMineName == null) {
        break missingId;
      }

      return new HomeItemMineBinding((RelativeLayout) rootView, ivHomeMineIcon, rlHomeMineContainer,
          tvHomeMineName);
    }
    // If tv_home_mine_name is the missing one, id was set to R.id.tv_home_mine_name just before
    // the failed lookup, so that name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
