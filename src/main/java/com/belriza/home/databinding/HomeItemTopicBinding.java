/*
 * Binds the home_item_topic layout: a RelativeLayout root with a Banner, a RectangleIndicator from
 * the same banner library, title and "more" text views, a plain view, a check image and a content
 * text view. Both inflate overloads end in bind, which checks the seven children one by one in a
 * fixed order and builds the binding only if all are present. On the first absent child it leaves
 * the chain and throws a NullPointerException naming that child's ID resource. The fields are
 * final, so the binding stays tied to the one view tree it was built from.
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
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class HomeItemTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner homeTopicBanner;

  @NonNull
  public final TextView homeTopicMore;

  @NonNull
  public final TextView homeTopicTitle;

  @NonNull
  public final View homeTopicTitleRect;

  @NonNull
  public final ImageView ivHomeTopicCheck;

  @NonNull
  public final TextView tvHomeTopicContent;

  @NonNull
  public final RectangleIndicator tvHomeTopicIndicator;

  private HomeItemTopicBinding(@NonNull RelativeLayout rootView, @NonNull Banner homeTopicBanner,
      @NonNull TextView homeTopicMore, @NonNull TextView homeTopicTitle,
      @NonNull View homeTopicTitleRect, @NonNull ImageView ivHomeTopicCheck,
      @NonNull TextView tvHomeTopicContent, @NonNull RectangleIndicator tvHomeTopicIndicator) {
    this.rootView = rootView;
    this.homeTopicBanner = homeTopicBanner;
    this.homeTopicMore = homeTopicMore;
    this.homeTopicTitle = homeTopicTitle;
    this.homeTopicTitleRect = homeTopicTitleRect;
    this.ivHomeTopicCheck = ivHomeTopicCheck;
    this.tvHomeTopicContent = tvHomeTopicContent;
    this.tvHomeTopicIndicator = tvHomeTopicIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_topic, parent, false);
    if (attachToParent) {
      // addView attaches the already inflated root before bind runs, so if bind then throws, the
      // view stays in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters only for the error: the first missing ID in this sequence is the one
      // reported, even when several are absent.
      id = R.id.home_topic_banner;
      Banner homeTopicBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeTopicBanner == null) {
        break missingId;
      }

      id = R.id.home_topic_more;
      TextView homeTopicMore = ViewBindings.findChildViewById(rootView, id);
      if (homeTopicMore == null) {
        break missingId;
      }

      id = R.id.home_topic_title;
      TextView homeTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTopicTitle == null) {
        break missingId;
      }

      id = R.id.home_topic_title_rect;
      View homeTopicTitleRect = ViewBindings.findChildViewById(rootView, id);
      if (homeTopicTitleRect == null) {
        break missingId;
      }

      id = R.id.iv_home_topic_check;
      ImageView ivHomeTopicCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTopicCheck == null) {
        break missingId;
      }

      id = R.id.tv_home_topic_content;
      TextView tvHomeTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_home_topic_indicator;
      // findChildViewById returns the view typed as this variable; if the view under this ID is
      // not a RectangleIndicator, the assignment throws ClassCastException rather than the
      // missing-ID error.
      RectangleIndicator tvHomeTopicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTopicIndicator == null) {
        break missingId;
      }

      return new HomeItemTopicBinding((RelativeLayout) rootView, homeTopicBanner, homeTopicMore,
          homeTopicTitle, homeTopicTitleRect, ivHomeTopicCheck, tvHomeTopicContent,
          tvHomeTopicIndicator);
    }
    // For example, if the banner, more, title, rect, check and content views exist but
    // tv_home_topic_indicator does not, id holds R.id.tv_home_topic_indicator and the message
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
