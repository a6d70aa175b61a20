/*
 * Binds the lecture_item_advance_notice layout, whose ConstraintLayout root holds a CardView, a
 * LinearLayout and five TextViews. Callers inflate it with or without a parent, or bind a view
 * that was already inflated. Every path finishes in bind, which either returns an instance with
 * all seven views set or throws, naming the first one missing.
 */
package com.belriza.lecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.lecture.R;

public final class LectureItemAdvanceNoticeBinding implements ViewBinding {
  /**
   * Narrowed to ConstraintLayout by getRoot; bind sets it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdHomeLecturePre;

  @NonNull
  public final LinearLayout llLectureAdvanceNotice;

  @NonNull
  public final TextView tvLectureAdvanceNoticeDay;

  @NonNull
  public final TextView tvLectureAdvanceNoticeName;

  @NonNull
  public final TextView tvLectureAdvanceNoticeTeach;

  @NonNull
  public final TextView tvLectureAdvanceNoticeTime;

  @NonNull
  public final TextView tvLectureAdvanceNoticeYear;

  /**
   * Called only from bind once every lookup has returned a view, so it stores the arguments
   * without checking them.
   */
  private LectureItemAdvanceNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cdHomeLecturePre, @NonNull LinearLayout llLectureAdvanceNotice,
      @NonNull TextView tvLectureAdvanceNoticeDay, @NonNull TextView tvLectureAdvanceNoticeName,
      @NonNull TextView tvLectureAdvanceNoticeTeach,
      @NonNull TextView tvLectureAdvanceNoticeTime,
      @NonNull TextView tvLectureAdvanceNoticeYear) {
    this.rootView = rootView;
    this.cdHomeLecturePre = cdHomeLecturePre;
    this.llLectureAdvanceNotice = llLectureAdvanceNotice;
    this.tvLectureAdvanceNoticeDay = tvLectureAdvanceNoticeDay;
    this.tvLectureAdvanceNoticeName = tvLectureAdvanceNoticeName;
    this.tvLectureAdvanceNoticeTeach = tvLectureAdvanceNoticeTeach;
    this.tvLectureAdvanceNoticeTime = tvLectureAdvanceNoticeTime;
    this.tvLectureAdvanceNoticeYear = tvLectureAdvanceNoticeYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureItemAdvanceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureItemAdvanceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false builds the parent's LayoutParams while
    // returning the item root itself, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.lecture_item_advance_notice, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureItemAdvanceNoticeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.cd_home_lecture_pre;
      // The generic lookup result is cast to CardView here, so a view of another class under this
      // id throws ClassCastException instead of the missing-view exception.
      CardView cdHomeLecturePre = ViewBindings.findChildViewById(rootView, id);
      if (cdHomeLecturePre == null) {
        break missingId;
      }

      id = R.id.ll_lecture_advance_notice;
      LinearLayout llLectureAdvanceNotice = ViewBindings.findChildViewById(rootView, id);
      if (llLectureAdvanceNotice == null) {
        break missingId;
      }

      id = R.id.tv_lecture_advance_notice_day;
      TextView tvLectureAdvanceNoticeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureAdvanceNoticeDay == null) {
        break missingId;
      }

      id = R.id.tv_lecture_advance_notice_name;
      TextView tvLectureAdvanceNoticeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureAdvanceNoticeName == null) {
        break missingId;
      }

      id = R.id.tv_lecture_advance_notice_teach;
      TextView tvLectureAdvanceNoticeTeach = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureAdvanceNoticeTeach == null) {
        break missingId;
      }

      id = R.id.tv_lecture_advance_notice_time;
      TextView tvLectureAdvanceNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureAdvanceNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_lecture_advance_notice_year;
      TextView tvLectureAdvanceNoticeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureAdvanceNoticeYear == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast, even after all seven lookups
      // succeeded.
      return new LectureItemAdvanceNoticeBinding((ConstraintLayout) rootView, cdHomeLecturePre,
          llLectureAdvanceNotice, tvLectureAdvanceNoticeDay, tvLectureAdvanceNoticeName,
          tvLectureAdvanceNoticeTeach, tvLectureAdvanceNoticeTime, tvLectureAdvanceNoticeYear);
    }
    // Reachable only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
