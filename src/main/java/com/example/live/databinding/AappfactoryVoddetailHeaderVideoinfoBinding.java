/*
 * Gives typed references to the views of the video detail header's info block: a collapsible
 * summary, a title, a row for publish date, source and hit count, and the tvZeBian label. inflate
 * produces the view tree and bind fills the holder after finding all seven children by id. No
 * field refers to the root itself, so each view must lie below the root LinearLayout. The first id
 * not found, in lookup order, is reported by name through a NullPointerException.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.CollapsedTextViewAppfac;
import com.example.live.MediumBoldTextView;
import com.example.live.R;

public final class AappfactoryVoddetailHeaderVideoinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollapsedTextViewAppfac collapsedTextViewSummary;

  @NonNull
  public final LinearLayout layoutDateSourceNum;

  @NonNull
  public final TextView mNewsPublishDate2;

  @NonNull
  public final TextView mNewsSource2;

  @NonNull
  public final TextView newsHitCountLabel2;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvZeBian;

  /**
   * The constructor is private, so instances come only from bind with every reference already
   * checked as non-null.
   */
  private AappfactoryVoddetailHeaderVideoinfoBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsedTextViewAppfac collapsedTextViewSummary,
      @NonNull LinearLayout layoutDateSourceNum, @NonNull TextView mNewsPublishDate2,
      @NonNull TextView mNewsSource2, @NonNull TextView newsHitCountLabel2,
      @NonNull MediumBoldTextView tvTitle, @NonNull TextView tvZeBian) {
    this.rootView = rootView;
    this.collapsedTextViewSummary = collapsedTextViewSummary;
    this.layoutDateSourceNum = layoutDateSourceNum;
    this.mNewsPublishDate2 = mNewsPublishDate2;
    this.mNewsSource2 = mNewsSource2;
    this.newsHitCountLabel2 = newsHitCountLabel2;
    this.tvTitle = tvTitle;
    this.tvZeBian = tvZeBian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AappfactoryVoddetailHeaderVideoinfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AappfactoryVoddetailHeaderVideoinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching by hand returns the inflated
    // root instead of the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.aappfactory_voddetail_header_videoinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AappfactoryVoddetailHeaderVideoinfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.collapsedTextView_summary;
      // findChildViewById searches only below rootView and returns null for an absent id. The
      // result is cast to CollapsedTextViewAppfac, so a view with this id but another class throws
      // ClassCastException here.
      CollapsedTextViewAppfac collapsedTextViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTextViewSummary == null) {
        break missingId;
      }

      id = R.id.layout_date_source_num;
      LinearLayout layoutDateSourceNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateSourceNum == null) {
        break missingId;
      }

      id = R.id.mNewsPublishDate_2;
      // Order decides what is reported: if mNewsPublishDate_2 and tvZeBian are both absent, the
      // block exits here with id still set to mNewsPublishDate_2.
      TextView mNewsPublishDate2 = ViewBindings.findChildViewById(rootView, id);
      if (mNewsPublishDate2 == null) {
        break missingId;
      }

      id = R.id.mNewsSource_2;
      TextView mNewsSource2 = ViewBindings.findChildViewById(rootView, id);
      if (mNewsSource2 == null) {
        break missingId;
      }

      id = R.id.newsHitCountLabel_2;
      TextView newsHitCountLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (newsHitCountLabel2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZeBian;
      TextView tvZeBian = ViewBindings.findChildViewById(rootView, id);
      if (tvZeBian == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException after all seven lookups pass.
      return new AappfactoryVoddetailHeaderVideoinfoBinding((LinearLayout) rootView,
          collapsedTextViewSummary, layoutDateSourceNum, mNewsPublishDate2, mNewsSource2,
          newsHitCountLabel2, tvTitle, tvZeBian);
    }
    // getResourceName turns the failing id into package:id/name text, and the exception message
    // carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
