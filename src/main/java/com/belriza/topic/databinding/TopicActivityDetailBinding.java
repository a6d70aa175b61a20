/*
 * Gives typed access to the seven views of the topic_activity_detail layout and to its
 * LinearLayout root, so callers skip repeated id lookups. Both inflate overloads end in bind,
 * which resolves each view once, in a fixed order, and passes them to the private constructor, the
 * only place an instance is built. Every field is final and set only there, so after a successful
 * bind each reference is non-null and tied to one view tree. A layout that lacks any of the ids
 * fails the whole bind rather than returning a half-filled object.
 */
package com.belriza.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belriza.commonservicemodule.ui.TitleBar;
import com.belriza.commonservicemodule.ui.multistatepage.MultiStateContainer;
import com.belriza.topic.R;

public final class TopicActivityDetailBinding implements ViewBinding {
  /**
   * Private, and handed out through getRoot with the narrower LinearLayout type; the cast in bind
   * is what guarantees that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopicDetailPreview;

  @NonNull
  public final MultiStateContainer mcTopicDetailContainer;

  @NonNull
  public final TabLayout topicDetailTab;

  @NonNull
  public final TitleBar topicDetailTitle;

  @NonNull
  public final TextView tvCourseDetailSkip;

  @NonNull
  public final TextView tvTopicDetailCollect;

  @NonNull
  public final ViewPager2 vpTopicDetail;

  private TopicActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopicDetailPreview, @NonNull MultiStateContainer mcTopicDetailContainer,
      @NonNull TabLayout topicDetailTab, @NonNull TitleBar topicDetailTitle,
      @NonNull TextView tvCourseDetailSkip, @NonNull TextView tvTopicDetailCollect,
      @NonNull ViewPager2 vpTopicDetail) {
    this.rootView = rootView;
    this.ivTopicDetailPreview = ivTopicDetailPreview;
    this.mcTopicDetailContainer = mcTopicDetailContainer;
    this.topicDetailTab = topicDetailTab;
    this.topicDetailTitle = topicDetailTitle;
    this.tvCourseDetailSkip = tvCourseDetailSkip;
    this.tvTopicDetailCollect = tvTopicDetailCollect;
    this.vpTopicDetail = vpTopicDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is attached nowhere,
    // so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params. Attach is false, so
    // the call returns the layout root rather than parent, and attaching happens below. With
    // attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.topic_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicActivityDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_topic_detail_preview;
      ImageView ivTopicDetailPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicDetailPreview == null) {
        break missingId;
      }

      id = R.id.mc_topic_detail_container;
      MultiStateContainer mcTopicDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcTopicDetailContainer == null) {
        break missingId;
      }

      id = R.id.topic_detail_tab;
      TabLayout topicDetailTab = ViewBindings.findChildViewById(rootView, id);
      if (topicDetailTab == null) {
        break missingId;
      }

      id = R.id.topic_detail_title;
      TitleBar topicDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_skip;
      TextView tvCourseDetailSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailSkip == null) {
        break missingId;
      }

      id = R.id.tv_topic_detail_collect;
      TextView tvTopicDetailCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDetailCollect == null) {
        break missingId;
      }

      id = R.id.vp_topic_detail;
      ViewPager2 vpTopicDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpTopicDetail == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new TopicActivityDetailBinding((LinearLayout) rootView, ivTopicDetailPreview,
          mcTopicDetailContainer, topicDetailTab, topicDetailTitle, tvCourseDetailSkip,
          tvTopicDetailCollect, vpTopicDetail);
    }
    // id still holds the first failed lookup. If the preview image is found but
    // mc_topic_detail_container is not, the message names mc_topic_detail_container in
    // package:id/name form, and the five later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
