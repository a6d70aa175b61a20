/*
 * Gives typed access to the views of the VOD player window layout. The inflate overloads build
 * that layout and pass its root to bind, which looks each child up by id in a fixed order, throws
 * at the first one absent, and otherwise hands them all to the private constructor. Every field is
 * final, so the view references are fixed once bind returns, and they are the same view objects
 * that sit under getRoot(), not copies.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;
import com.belriza.commonservicemodule.ui.ReadPlayView2;
import com.valnovel.ui.view.MarqueTextView;
import com.valnovel.ui.view.PointSeekBar;
import com.valnovel.ui.view.VideoProgressLayout;
import com.valnovel.ui.view.VolumeBrightnessProgressLayout;

/**
 * Binds the views of R.layout.valnovel_vod_player_window; every field is required, so an
 * instance exists only when all twenty-six child ids were found under a RelativeLayout root.
 */
public final class ValnovelVodPlayerWindowBinding implements ViewBinding {
  /**
   * Held as RelativeLayout so getRoot can return that narrower type; bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTvScreen;

  @NonNull
  public final ImageView ivDanmu;

  @NonNull
  public final ImageView ivMore;

  /**
   * Typed as ReadPlayView2 from another module. The lookup in bind assigns straight to this type,
   * so a layout declaring a different view class under readPlayView fails with ClassCastException
   * rather than a null.
   */
  @NonNull
  public final ReadPlayView2 readPlayView;

  @NonNull
  public final ImageView smallFloating;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final VolumeBrightnessProgressLayout valnovelGestureProgress;

  @NonNull
  public final ImageView valnovelIvBack;

  @NonNull
  public final ImageView valnovelIvFullscreen;

  @NonNull
  public final ImageView valnovelIvHide;

  @NonNull
  public final ImageView valnovelIvPause;

  @NonNull
  public final ImageView valnovelIvReplay;

  @NonNull
  public final ImageView valnovelIvView;

  @NonNull
  public final LinearLayout valnovelLlBottom;

  @NonNull
  public final LinearLayout valnovelLlReplay;

  @NonNull
  public final ProgressBar valnovelPbLive;

  @NonNull
  public final LinearLayout valnovelRlTop;

  @NonNull
  public final PointSeekBar valnovelSeekbarProgress;

  @NonNull
  public final ImageView valnovelSmallIvBackground;

  @NonNull
  public final ImageView valnovelSmallIvWaterMark;

  @NonNull
  public final TextView valnovelTvBackToLive;

  @NonNull
  public final TextView valnovelTvCurrent;

  @NonNull
  public final TextView valnovelTvDuration;

  @NonNull
  public final MarqueTextView valnovelTvTitle;

  @NonNull
  public final VideoProgressLayout valnovelVideoProgressLayout;

  /**
   * Private, so bind is the only route to an instance and callers never see a half-filled binding.
   */
  private ValnovelVodPlayerWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageTvScreen, @NonNull ImageView ivDanmu, @NonNull ImageView ivMore,
      @NonNull ReadPlayView2 readPlayView, @NonNull ImageView smallFloating,
      @NonNull LinearLayout stateLayout, @NonNull TextView stateText,
      @NonNull VolumeBrightnessProgressLayout valnovelGestureProgress,
      @NonNull ImageView valnovelIvBack, @NonNull ImageView valnovelIvFullscreen,
      @NonNull ImageView valnovelIvHide, @NonNull ImageView valnovelIvPause,
      @NonNull ImageView valnovelIvReplay, @NonNull ImageView valnovelIvView,
      @NonNull LinearLayout valnovelLlBottom, @NonNull LinearLayout valnovelLlReplay,
      @NonNull ProgressBar valnovelPbLive, @NonNull LinearLayout valnovelRlTop,
      @NonNull PointSeekBar valnovelSeekbarProgress,
      @NonNull ImageView valnovelSmallIvBackground, @NonNull ImageView valnovelSmallIvWaterMark,
      @NonNull TextView valnovelTvBackToLive, @NonNull TextView valnovelTvCurrent,
      @NonNull TextView valnovelTvDuration, @NonNull MarqueTextView valnovelTvTitle,
      @NonNull VideoProgressLayout valnovelVideoProgressLayout) {
    // Assignment only; no view is touched or checked here, since bind has already found every
    // argument non-null.
    this.rootView = rootView;
    this.imageTvScreen = imageTvScreen;
    this.ivDanmu = ivDanmu;
    this.ivMore = ivMore;
    this.readPlayView = readPlayView;
    this.smallFloating = smallFloating;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
    this.valnovelGestureProgress = valnovelGestureProgress;
    this.valnovelIvBack = valnovelIvBack;
    this.valnovelIvFullscreen = valnovelIvFullscreen;
    this.valnovelIvHide = valnovelIvHide;
    this.valnovelIvPause = valnovelIvPause;
    this.valnovelIvReplay = valnovelIvReplay;
    this.valnovelIvView = valnovelIvView;
    this.valnovelLlBottom = valnovelLlBottom;
    this.valnovelLlReplay = valnovelLlReplay;
    this.valnovelPbLive = valnovelPbLive;
    this.valnovelRlTop = valnovelRlTop;
    this.valnovelSeekbarProgress = valnovelSeekbarProgress;
    this.valnovelSmallIvBackground = valnovelSmallIvBackground;
    this.valnovelSmallIvWaterMark = valnovelSmallIvWaterMark;
    this.valnovelTvBackToLive = valnovelTvBackToLive;
    this.valnovelTvCurrent = valnovelTvCurrent;
    this.valnovelTvDuration = valnovelTvDuration;
    this.valnovelTvTitle = valnovelTvTitle;
    this.valnovelVideoProgressLayout = valnovelVideoProgressLayout;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get RelativeLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValnovelVodPlayerWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's layout params from, so its
    // layout_ attributes from XML are dropped, and a later addView gives it default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValnovelVodPlayerWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException, so the three-argument form needs a parent whenever it attaches.
    View root = inflater.inflate(R.layout.valnovel_vod_player_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValnovelVodPlayerWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first overwrites id, so a break leaves id naming the failing view. Example: if
    // valnovel_iv_pause is absent, the eleven earlier lookups succeed, id equals
    // R.id.valnovel_iv_pause when control leaves the block, and the fourteen lookups after it
    // never run.
    missingId: {
      id = R.id.image_tv_screen;
      // Each search starts at rootView and covers its whole subtree, so a view nested inside
      // stateLayout or any other child layout is still found; if the layout repeats an id, only
      // one match is bound.
      ImageView imageTvScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageTvScreen == null) {
        break missingId;
      }

      id = R.id.iv_danmu;
      ImageView ivDanmu = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmu == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.readPlayView;
      ReadPlayView2 readPlayView = ViewBindings.findChildViewById(rootView, id);
      if (readPlayView == null) {
        break missingId;
      }

      id = R.id.small_floating;
      ImageView smallFloating = ViewBindings.findChildViewById(rootView, id);
      if (smallFloating == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.valnovel_gesture_progress;
      // Like the other custom view types in this method, VolumeBrightnessProgressLayout is
      // enforced only by the implicit cast on assignment; a null result is the only case that
      // leads to the missing-id message.
      VolumeBrightnessProgressLayout valnovelGestureProgress = ViewBindings.findChildViewById(rootView, id);
      if (valnovelGestureProgress == null) {
        break missingId;
      }

      id = R.id.valnovel_iv_back;
      ImageView valnovelIvBack = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvBack == null) {
        break missingId;
      }

      id = R.id.valnovel_iv_fullscreen;
      ImageView valnovelIvFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvFullscreen == null) {
        break missingId;
      }

      id = R.id.valnovel_iv_hide;
      ImageView valnovelIvHide = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvHide == null) {
        break missingId;
      }

      id = R.id.valnovel_iv_pause;
      ImageView valnovelIvPause = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvPause == null) {
        break missingId;
      }

      id = R.id.valnovel_iv_replay;
      ImageView valnovelIvReplay = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvReplay == null) {
        break missingId;
      }

      id = R.id.valnovel_iv_view;
      ImageView valnovelIvView = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvView == null) {
        break missingId;
      }

      id = R.id.valnovel_ll_bottom;
      LinearLayout valnovelLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (valnovelLlBottom == null) {
        break missingId;
      }

      id = R.id.valnovel_ll_replay;
      LinearLayout valnovelLlReplay = ViewBindings.findChildViewById(rootView, id);
      if (valnovelLlReplay == null) {
        break missingId;
      }

      id = R.id.valnovel_pb_live;
      // A ProgressBar lookup is also satisfied by any subclass, since the cast accepts subtypes;
      // the same holds for every ImageView, TextView and LinearLayout field.
      ProgressBar valnovelPbLive = ViewBindings.findChildViewById(rootView, id);
      if (valnovelPbLive == null) {
        break missingId;
      }

      id = R.id.valnovel_rl_top;
      LinearLayout valnovelRlTop = ViewBindings.findChildViewById(rootView, id);
      if (valnovelRlTop == null) {
        break missingId;
      }

      id = R.id.valnovel_seekbar_progress;
      // PointSeekBar is assigned by the same implicit cast, so a view of another class under this
      // id throws ClassCastException rather than falling through to the missing-id error.
      PointSeekBar valnovelSeekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (valnovelSeekbarProgress == null) {
        break missingId;
      }

      id = R.id.valnovel_small_iv_background;
      ImageView valnovelSmallIvBackground = ViewBindings.findChildViewById(rootView, id);
      if (valnovelSmallIvBackground == null) {
        break missingId;
      }

      id = R.id.valnovel_small_iv_water_mark;
      ImageView valnovelSmallIvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (valnovelSmallIvWaterMark == null) {
        break missingId;
      }

      id = R.id.valnovel_tv_back_to_live;
      TextView valnovelTvBackToLive = ViewBindings.findChildViewById(rootView, id);
      if (valnovelTvBackToLive == null) {
        break missingId;
      }

      id = R.id.valnovel_tv_current;
      TextView valnovelTvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (valnovelTvCurrent == null) {
        break missingId;
      }

      id = R.id.valnovel_tv_duration;
      TextView valnovelTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (valnovelTvDuration == null) {
        break missingId;
      }

      id = R.id.valnovel_tv_title;
      MarqueTextView valnovelTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (valnovelTvTitle == null) {
        break missingId;
      }

      id = R.id.valnovel_video_progress_layout;
      // This is the last lookup. Once it succeeds every id has been resolved, and the block can
      // only exit through the return below.
      VideoProgressLayout valnovelVideoProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (valnovelVideoProgressLayout == null) {
        break missingId;
      }

      // Arguments are positional and many neighbours share a type, for example the six ImageViews
      // in a row from valnovelIvBack to valnovelIvView, so reordering them here or in the
      // constructor compiles silently and binds the wrong views.
      return new ValnovelVodPlayerWindowBinding((RelativeLayout) rootView, imageTvScreen,
          ivDanmu, ivMore, readPlayView, smallFloating, stateLayout, stateText,
          valnovelGestureProgress, valnovelIvBack, valnovelIvFullscreen,
          valnovelIvHide, valnovelIvPause, valnovelIvReplay, valnovelIvView,
          valnovelLlBottom, valnovelLlReplay, valnovelPbLive, valnovelRlTop,
          valnovelSeekbarProgress, valnovelSmallIvBackground, valnovelSmallIvWaterMark,
          valnovelTvBackToLive, valnovelTvCurrent, valnovelTvDuration, valnovelTvTitle,
          valnovelVideoProgressLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies the absent child. The cast at the return
    // above is unguarded, so a root that is not a RelativeLayout throws ClassCastException instead
    // of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
