/*
 * Wraps the home_item_topic_video layout in a binding that holds three ImageViews and four
 * TextViews under a CardView root. Inflation creates the tree and passes its root to bind, which
 * resolves the seven children one at a time and returns a binding only when all are present. On
 * the first missing one it throws with that child's resource name.
 */
package com.example.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mine.R;

/**
 * Binds the home_item_topic_video layout, whose root must be a CardView.
 */
public final class HomeItemTopicVideoBinding implements ViewBinding {
  /**
   * Final and set only by the constructor, so one binding always refers to one card.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each field type must match the view class in the layout; bind's assignments throw
   * ClassCastException when a found view has another class.
   */
  @NonNull
  public final ImageView ivHomeTopicVideoItem;

  @NonNull
  public final ImageView ivTopicVideoInsitution;

  @NonNull
  public final ImageView ivTopicVideoPageview;

  @NonNull
  public final TextView tvHomeTopicVideItemTag;

  @NonNull
  public final TextView tvHomeTopicVideoTitle;

  @NonNull
  public final TextView tvTopicVideoInsitutionName;

  @NonNull
  public final TextView tvTopicVideoPageView;

  /**
   * Takes already-found views and only stores them, so only code inside this class can build a
   * binding from unchecked views.
   */
  private HomeItemTopicVideoBinding(@NonNull CardView rootView,
      @NonNull ImageView ivHomeTopicVideoItem, @NonNull ImageView ivTopicVideoInsitution,
      @NonNull ImageView ivTopicVideoPageview, @NonNull TextView tvHomeTopicVideItemTag,
      @NonNull TextView tvHomeTopicVideoTitle, @NonNull TextView tvTopicVideoInsitutionName,
      @NonNull TextView tvTopicVideoPageView) {
    this.rootView = rootView;
    this.ivHomeTopicVideoItem = ivHomeTopicVideoItem;
    this.ivTopicVideoInsitution = ivTopicVideoInsitution;
    this.ivTopicVideoPageview = ivTopicVideoPageview;
    this.tvHomeTopicVideItemTag = tvHomeTopicVideItemTag;
    this.tvHomeTopicVideoTitle = tvHomeTopicVideoTitle;
    this.tvTopicVideoInsitutionName = tvTopicVideoInsitutionName;
    this.tvTopicVideoPageView = tvTopicVideoPageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Narrows the ViewBinding return type to CardView, so callers get card methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static HomeItemTopicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is created detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTopicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent's params apply while leaving the adding
    // to the caller's flag.
    View root = inflater.inflate(R.layout.home_item_topic_video, parent, false);
    if (attachToParent) {
      // Runs only for a true flag; a null parent at this point throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTopicVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven required children are checked in declaration order; the first absent one stops the
    // search.
    missingId: {
      // The image is looked up first; if it and the title are both absent, the message names
      // iv_home_topic_video_item.
      id = R.id.iv_home_topic_video_item;
      ImageView ivHomeTopicVideoItem = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTopicVideoItem == null) {
        break missingId;
      }

      id = R.id.iv_topic_video_insitution;
      ImageView ivTopicVideoInsitution = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicVideoInsitution == null) {
        break missingId;
      }

      id = R.id.iv_topic_video_pageview;
      ImageView ivTopicVideoPageview = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicVideoPageview == null) {
        break missingId;
      }

      // The ids use the layout's own spellings, so renaming one in the layout requires the same
      // change here.
      id = R.id.tv_home_topic_vide_item_tag;
      TextView tvHomeTopicVideItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTopicVideItemTag == null) {
        break missingId;
      }

      // Found fifth, after the tag, so it is reported only when the three images and the tag all
      // exist.
      id = R.id.tv_home_topic_video_title;
      TextView tvHomeTopicVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTopicVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_video_insitution_name;
      TextView tvTopicVideoInsitutionName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicVideoInsitutionName == null) {
        break missingId;
      }

      // This is the last check; reaching it means the other six views were found.
      id = R.id.tv_topic_video_page_view;
      TextView tvTopicVideoPageView = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicVideoPageView == null) {
        break missingId;
      }

      // The root cast needs a CardView; any other root type throws before the binding is built.
      return new HomeItemTopicVideoBinding((CardView) rootView, ivHomeTopicVideoItem,
          ivTopicVideoInsitution, ivTopicVideoPageview, tvHomeTopicVideItemTag,
          tvHomeTopicVideoTitle, tvTopicVideoInsitutionName, tvTopicVideoPageView);
    }
    // The exception reports the resource name of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with no binding; inflate does not catch it, so its callers receive this exception
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
