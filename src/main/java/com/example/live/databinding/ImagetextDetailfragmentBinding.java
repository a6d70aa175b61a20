/*
 * Binds the views of the imagetext_detailfragment layout to typed fields, so callers reach them
 * without their own id lookups. Either inflate overload builds the hierarchy and hands its root to
 * bind. bind looks up every required child by id, wraps the included weather view in its own
 * ComponentType35Binding, and passes all of them to the private constructor. Since bind is the
 * only caller of that constructor, a returned instance has every field set. A missing child
 * instead ends bind with a NullPointerException naming that id, and the root must be a
 * RelativeLayout for the final cast to succeed.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.EmbedRecyclerView;
import com.example.live.R;
import com.example.live.WebBrowser;
import com.example.live.WebViewScroll;
import com.example.live.WrapLinearLayout;

/**
 * Holds one final reference per bound view plus the root. Nothing is reassigned after
 * construction, so each field keeps pointing at the view that bind found.
 */
public final class ImagetextDetailfragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the narrower RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final TextView authorName;

  /**
   * A ViewStub leaves the hierarchy once it is inflated, so this field and the other stub fields
   * keep pointing at the stub object, not at the content it inflates.
   */
  @NonNull
  public final ViewStub detailAdBottom;

  @NonNull
  public final ViewStub detailAdTop;

  @NonNull
  public final AbsoluteLayout floatPlayerContainer;

  @NonNull
  public final LinearLayout giveMoney;

  @NonNull
  public final EmbedRecyclerView giveMoneyPeople;

  @NonNull
  public final TextView giveMoneyTitle;

  @NonNull
  public final WrapLinearLayout keyContainer;

  @NonNull
  public final RelativeLayout layoutQinghai;

  @NonNull
  public final LinearLayout layoutQinghai2;

  @NonNull
  public final TextView mDisclaimer;

  @NonNull
  public final TextView mDuty;

  @NonNull
  public final WebBrowser mNewsContentView;

  @NonNull
  public final TextView mNewsPublishDate;

  @NonNull
  public final TextView mNewsSource;

  @NonNull
  public final TextView mNewsTitle;

  @NonNull
  public final LinearLayout mNewsTitleContainer;

  @NonNull
  public final WebViewScroll mNewsdetailContent;

  @NonNull
  public final TextView newsHitCountLabel;

  @NonNull
  public final ConstraintLayout normalInfoLayout;

  @NonNull
  public final LinearLayout relateLayout;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final TextView textQinghaiAuthor;

  @NonNull
  public final TextView textQinghaiBianji;

  @NonNull
  public final TextView textQinghaiPublishData;

  @NonNull
  public final TextView textQinghaiResource;

  @NonNull
  public final ConstraintLayout tvlayout;

  @NonNull
  public final ViewStub videoLayout;

  /**
   * This is a nested binding rather than a View, so callers reach the included layout's root
   * through weatherView.getRoot() and its children through that binding's own fields.
   */
  @NonNull
  public final ComponentType35Binding weatherView;

  /**
   * Private so that bind is the only way to build an instance. Its arguments follow the same order
   * as the fields they fill.
   */
  private ImagetextDetailfragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout audioLayout, @NonNull TextView authorName,
      @NonNull ViewStub detailAdBottom, @NonNull ViewStub detailAdTop,
      @NonNull AbsoluteLayout floatPlayerContainer, @NonNull LinearLayout giveMoney,
      @NonNull EmbedRecyclerView giveMoneyPeople, @NonNull TextView giveMoneyTitle,
      @NonNull WrapLinearLayout keyContainer, @NonNull RelativeLayout layoutQinghai,
      @NonNull LinearLayout layoutQinghai2, @NonNull TextView mDisclaimer, @NonNull TextView mDuty,
      @NonNull WebBrowser mNewsContentView, @NonNull TextView mNewsPublishDate,
      @NonNull TextView mNewsSource, @NonNull TextView mNewsTitle,
      @NonNull LinearLayout mNewsTitleContainer, @NonNull WebViewScroll mNewsdetailContent,
      @NonNull TextView newsHitCountLabel, @NonNull ConstraintLayout normalInfoLayout,
      @NonNull LinearLayout relateLayout, @NonNull LinearLayout scrollContent,
      @NonNull TextView textQinghaiAuthor, @NonNull TextView textQinghaiBianji,
      @NonNull TextView textQinghaiPublishData, @NonNull TextView textQinghaiResource,
      @NonNull ConstraintLayout tvlayout, @NonNull ViewStub videoLayout,
      @NonNull ComponentType35Binding weatherView) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.authorName = authorName;
    this.detailAdBottom = detailAdBottom;
    this.detailAdTop = detailAdTop;
    this.floatPlayerContainer = floatPlayerContainer;
    this.giveMoney = giveMoney;
    this.giveMoneyPeople = giveMoneyPeople;
    this.giveMoneyTitle = giveMoneyTitle;
    this.keyContainer = keyContainer;
    this.layoutQinghai = layoutQinghai;
    this.layoutQinghai2 = layoutQinghai2;
    this.mDisclaimer = mDisclaimer;
    this.mDuty = mDuty;
    this.mNewsContentView = mNewsContentView;
    this.mNewsPublishDate = mNewsPublishDate;
    this.mNewsSource = mNewsSource;
    this.mNewsTitle = mNewsTitle;
    this.mNewsTitleContainer = mNewsTitleContainer;
    this.mNewsdetailContent = mNewsdetailContent;
    this.newsHitCountLabel = newsHitCountLabel;
    this.normalInfoLayout = normalInfoLayout;
    this.relateLayout = relateLayout;
    this.scrollContent = scrollContent;
    this.textQinghaiAuthor = textQinghaiAuthor;
    this.textQinghaiBianji = textQinghaiBianji;
    this.textQinghaiPublishData = textQinghaiPublishData;
    this.textQinghaiResource = textQinghaiResource;
    this.tvlayout = tvlayout;
    this.videoLayout = videoLayout;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outermost view of the inflated layout, the one to attach to a window or a
    // parent.
    return rootView;
  }

  @NonNull
  public static ImagetextDetailfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagetextDetailfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params for the
    // root. For example, with a parent and attachToParent true, the root is inflated with that
    // parent's params and then added as its last child by addView.
    View root = inflater.inflate(R.layout.imagetext_detailfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after the optional attach, so attaching doesn't change which views are found.
    return bind(root);
  }

  @NonNull
  public static ImagetextDetailfragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break in this labeled block skips the return and lands on the throw after it. Lookups
    // run in field order and stop at the first null, so only the first missing view is reported
    // even if several are absent.
    missingId: {
      id = R.id.audioLayout;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself. It
      // returns null when the root isn't a ViewGroup, so a non-group root fails on this first id.
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.detailAdBottom;
      ViewStub detailAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (detailAdBottom == null) {
        break missingId;
      }

      id = R.id.detailAdTop;
      ViewStub detailAdTop = ViewBindings.findChildViewById(rootView, id);
      if (detailAdTop == null) {
        break missingId;
      }

      id = R.id.floatPlayerContainer;
      AbsoluteLayout floatPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatPlayerContainer == null) {
        break missingId;
      }

      id = R.id.giveMoney;
      LinearLayout giveMoney = ViewBindings.findChildViewById(rootView, id);
      if (giveMoney == null) {
        break missingId;
      }

      id = R.id.giveMoneyPeople;
      EmbedRecyclerView giveMoneyPeople = ViewBindings.findChildViewById(rootView, id);
      if (giveMoneyPeople == null) {
        break missingId;
      }

      id = R.id.giveMoneyTitle;
      TextView giveMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (giveMoneyTitle == null) {
        break missingId;
      }

      id = R.id.keyContainer;
      WrapLinearLayout keyContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyContainer == null) {
        break missingId;
      }

      id = R.id.layout_qinghai;
      RelativeLayout layoutQinghai = ViewBindings.findChildViewById(rootView, id);
      if (layoutQinghai == null) {
        break missingId;
      }

      id = R.id.layout_qinghai2;
      LinearLayout layoutQinghai2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutQinghai2 == null) {
        break missingId;
      }

      id = R.id.mDisclaimer;
      TextView mDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (mDisclaimer == null) {
        break missingId;
      }

      id = R.id.mDuty;
      TextView mDuty = ViewBindings.findChildViewById(rootView, id);
      if (mDuty == null) {
        break missingId;
      }

      id = R.id.mNewsContentView;
      WebBrowser mNewsContentView = ViewBindings.findChildViewById(rootView, id);
      if (mNewsContentView == null) {
        break missingId;
      }

      id = R.id.mNewsPublishDate;
      TextView mNewsPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (mNewsPublishDate == null) {
        break missingId;
      }

      id = R.id.mNewsSource;
      TextView mNewsSource = ViewBindings.findChildViewById(rootView, id);
      if (mNewsSource == null) {
        break missingId;
      }

      id = R.id.mNewsTitle;
      TextView mNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mNewsTitle == null) {
        break missingId;
      }

      id = R.id.mNewsTitleContainer;
      LinearLayout mNewsTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mNewsTitleContainer == null) {
        break missingId;
      }

      id = R.id.mNewsdetailContent;
      WebViewScroll mNewsdetailContent = ViewBindings.findChildViewById(rootView, id);
      if (mNewsdetailContent == null) {
        break missingId;
      }

      id = R.id.newsHitCountLabel;
      TextView newsHitCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (newsHitCountLabel == null) {
        break missingId;
      }

      id = R.id.normalInfoLayout;
      ConstraintLayout normalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalInfoLayout == null) {
        break missingId;
      }

      id = R.id.relateLayout;
      LinearLayout relateLayout = ViewBindings.findChildViewById(rootView, id);
      if (relateLayout == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.text_qinghai_author;
      TextView textQinghaiAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textQinghaiAuthor == null) {
        break missingId;
      }

      id = R.id.text_qinghai_bianji;
      TextView textQinghaiBianji = ViewBindings.findChildViewById(rootView, id);
      if (textQinghaiBianji == null) {
        break missingId;
      }

      id = R.id.text_qinghai_publish_data;
      TextView textQinghaiPublishData = ViewBindings.findChildViewById(rootView, id);
      if (textQinghaiPublishData == null) {
        break missingId;
      }

      id = R.id.text_qinghai_resource;
      TextView textQinghaiResource = ViewBindings.findChildViewById(rootView, id);
      if (textQinghaiResource == null) {
        break missingId;
      }

      id = R.id.tvlayout;
      ConstraintLayout tvlayout = ViewBindings.findChildViewById(rootView, id);
      if (tvlayout == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      ViewStub videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.weatherView;
      // Fetched as a plain View because it is the root of an included layout. It is not used
      // directly but handed to the nested binding.
      View weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }
      // The nested binding resolves the included layout's own children, and its result becomes the
      // weatherView field.
      ComponentType35Binding binding_weatherView = ComponentType35Binding.bind(weatherView);

      // The cast makes a root that isn't a RelativeLayout fail here with a ClassCastException,
      // even after every child was found.
      return new ImagetextDetailfragmentBinding((RelativeLayout) rootView, audioLayout, authorName,
          detailAdBottom, detailAdTop, floatPlayerContainer, giveMoney, giveMoneyPeople,
          giveMoneyTitle, keyContainer, layoutQinghai, layoutQinghai2, mDisclaimer, mDuty,
          mNewsContentView, mNewsPublishDate, mNewsSource, mNewsTitle, mNewsTitleContainer,
          mNewsdetailContent, newsHitCountLabel, normalInfoLayout, relateLayout, scrollContent,
          textQinghaiAuthor, textQinghaiBianji, textQinghaiPublishData, textQinghaiResource,
          tvlayout, videoLayout, binding_weatherView);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into the resource's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, which keeps the @NonNull promise on bind and on both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
