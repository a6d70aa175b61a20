/*
 * Holds typed references to the views of the lecture_activity_notice_detail layout. It is a
 * LinearLayout with a TitleBar from the commonservicemodule, TextViews, and two nested
 * LinearLayouts for the speaker part. Both inflate methods inflate that layout and pass the result
 * to bind, which resolves each view by id and gives all of them to the private constructor in one
 * call. An instance never exists with only some views set: bind either returns a complete object
 * or throws, naming the first id it could not find.
 */
package com.belriza.lecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.ui.TitleBar;
import com.belriza.lecture.R;

public final class LectureActivityNoticeDetailBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * TitleBar comes from another module, so the layout must use that class, or a subclass, under
   * lecture_notice_detail_title for bind to succeed.
   */
  @NonNull
  public final TitleBar lectureNoticeDetailTitle;

  @NonNull
  public final LinearLayout llSpeakerContent;

  @NonNull
  public final LinearLayout llSpeakerIntroContainer;

  @NonNull
  public final TextView tvNoticeDetailContentIntro;

  @NonNull
  public final TextView tvNoticeDetailEndTime;

  @NonNull
  public final TextView tvNoticeDetailName;

  @NonNull
  public final TextView tvNoticeDetailPlace;

  @NonNull
  public final TextView tvNoticeDetailPoint;

  @NonNull
  public final TextView tvNoticeDetailPubTime;

  @NonNull
  public final TextView tvNoticeDetailSpeaker;

  @NonNull
  public final TextView tvNoticeDetailSpeakerintro;

  @NonNull
  public final TextView tvNoticeDetailStartTime;

  @NonNull
  public final TextView tvNoticeDetailStructure;

  @NonNull
  public final TextView tvNoticeDetailTag;

  /**
   * Called only from bind; it performs no checks and relies on bind having rejected any missing
   * view.
   */
  private LectureActivityNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar lectureNoticeDetailTitle, @NonNull LinearLayout llSpeakerContent,
      @NonNull LinearLayout llSpeakerIntroContainer,
      @NonNull TextView tvNoticeDetailContentIntro, @NonNull TextView tvNoticeDetailEndTime,
      @NonNull TextView tvNoticeDetailName, @NonNull TextView tvNoticeDetailPlace,
      @NonNull TextView tvNoticeDetailPoint, @NonNull TextView tvNoticeDetailPubTime,
      @NonNull TextView tvNoticeDetailSpeaker, @NonNull TextView tvNoticeDetailSpeakerintro,
      @NonNull TextView tvNoticeDetailStartTime, @NonNull TextView tvNoticeDetailStructure,
      @NonNull TextView tvNoticeDetailTag) {
    this.rootView = rootView;
    this.lectureNoticeDetailTitle = lectureNoticeDetailTitle;
    this.llSpeakerContent = llSpeakerContent;
    this.llSpeakerIntroContainer = llSpeakerIntroContainer;
    this.tvNoticeDetailContentIntro = tvNoticeDetailContentIntro;
    this.tvNoticeDetailEndTime = tvNoticeDetailEndTime;
    this.tvNoticeDetailName = tvNoticeDetailName;
    this.tvNoticeDetailPlace = tvNoticeDetailPlace;
    this.tvNoticeDetailPoint = tvNoticeDetailPoint;
    this.tvNoticeDetailPubTime = tvNoticeDetailPubTime;
    this.tvNoticeDetailSpeaker = tvNoticeDetailSpeaker;
    this.tvNoticeDetailSpeakerintro = tvNoticeDetailSpeakerintro;
    this.tvNoticeDetailStartTime = tvNoticeDetailStartTime;
    this.tvNoticeDetailStructure = tvNoticeDetailStructure;
    this.tvNoticeDetailTag = tvNoticeDetailTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent's LayoutParams, while
    // the returned view is still the root itself, which bind needs.
    View root = inflater.inflate(R.layout.lecture_activity_notice_detail, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureActivityNoticeDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.lecture_notice_detail_title;
      // The assignment casts the generic result to TitleBar, so a view of another class under this
      // id fails with ClassCastException rather than the missing-view exception.
      TitleBar lectureNoticeDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (lectureNoticeDetailTitle == null) {
        break missingId;
      }

      id = R.id.ll_speaker_content;
      LinearLayout llSpeakerContent = ViewBindings.findChildViewById(rootView, id);
      if (llSpeakerContent == null) {
        break missingId;
      }

      id = R.id.ll_speaker_intro_container;
      LinearLayout llSpeakerIntroContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSpeakerIntroContainer == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_content_intro;
      TextView tvNoticeDetailContentIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailContentIntro == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_end_time;
      TextView tvNoticeDetailEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailEndTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_name;
      TextView tvNoticeDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailName == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_place;
      TextView tvNoticeDetailPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailPlace == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_point;
      TextView tvNoticeDetailPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailPoint == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_pub_time;
      TextView tvNoticeDetailPubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailPubTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_speaker;
      TextView tvNoticeDetailSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_speakerintro;
      TextView tvNoticeDetailSpeakerintro = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailSpeakerintro == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_start_time;
      TextView tvNoticeDetailStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailStartTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_structure;
      TextView tvNoticeDetailStructure = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailStructure == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_tag;
      TextView tvNoticeDetailTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailTag == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes bind was given the layout's root; a view of a
      // different type fails here after all lookups pass.
      return new LectureActivityNoticeDetailBinding((LinearLayout) rootView, lectureNoticeDetailTitle,
          llSpeakerContent, llSpeakerIntroContainer, tvNoticeDetailContentIntro,
          tvNoticeDetailEndTime, tvNoticeDetailName, tvNoticeDetailPlace, tvNoticeDetailPoint,
          tvNoticeDetailPubTime, tvNoticeDetailSpeaker, tvNoticeDetailSpeakerintro,
          tvNoticeDetailStartTime, tvNoticeDetailStructure, tvNoticeDetailTag);
    }
    // Reachable only through a break, since the only other path returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
