/*
 * Binds normal_notification, a LinearLayout-rooted layout holding a toggle ImageButton, an icon
 * ImageView and a title TextView. inflate produces the tree, and bind resolves the three children
 * by id in that order, constructing the binding only when all are present. A missing child ends
 * the search at once and raises a NullPointerException naming that id, so later children are not
 * looked up.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

public final class NormalNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibToggle;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView tvAudioTitle;

  private NormalNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibToggle,
      @NonNull ImageView imageIcon, @NonNull TextView tvAudioTitle) {
    this.rootView = rootView;
    this.ibToggle = ibToggle;
    this.imageIcon = imageIcon;
    this.tvAudioTitle = tvAudioTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching, if requested, is done by addView
    // so that bind sees the layout root rather than the parent.
    View root = inflater.inflate(R.layout.normal_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ib_toggle;
      // The generic lookup is cast on assignment, so a view with this id but of another class
      // fails with ClassCastException instead of reaching the null check.
      ImageButton ibToggle = ViewBindings.findChildViewById(rootView, id);
      if (ibToggle == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      return new NormalNotificationBinding((LinearLayout) rootView, ibToggle, imageIcon,
          tvAudioTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
