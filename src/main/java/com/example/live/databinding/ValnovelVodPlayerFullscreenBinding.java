/*
 * Inflates or wraps the fullscreen video player layout and gives callers typed, final references
 * to its child views, so they never look them up by id themselves. The single-argument inflate
 * delegates to the three-argument one, which inflates the layout, optionally adds it to a parent
 * and then hands the root to bind. Bind looks up every child by id in a fixed order and either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find. A successful binding holds all 36 child views plus the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valnovel.ui.view.ChooseVideoView;
import com.valnovel.ui.view.PointSeekBar;
import com.valnovel.ui.view.VideoProgressLayout;
import com.valnovel.ui.view.VodMoreView;
import com.valnovel.ui.view.VodQualityView;
import com.valnovel.ui.view.VolumeBrightnessProgressLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Instances come only from bind, through inflate or called directly, so every field holds a view
 * that was present when bind ran. The root must be a RelativeLayout because bind casts it to one.
 */
public final class ValnovelVodPlayerFullscreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the only way to reach the top-level view from a
   * binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field refers to the live view object inside the inflated hierarchy, so a change
   * made through a field, such as setting text or visibility, shows on screen directly.
   */
  @NonNull
  public final SimpleDraweeView bgGif;

  @NonNull
  public final ImageView imageTvScreen;

  @NonNull
  public final ImageView imgCloseFull;

  @NonNull
  public final ImageView ivDanmu;

  @NonNull
  public final LinearLayout standbyFullviewLayout;

  @NonNull
  public final RecyclerView standbyRecycler;

  @NonNull
  public final ImageView valnovelBigivPause;

  /**
   * Typed as the video SDK's rendering view. The cast in bind fails if the layout declares a
   * different view class under this id.
   */
  @NonNull
  public final TXCloudVideoView valnovelFullCloudVideoView;

  @NonNull
  public final VolumeBrightnessProgressLayout valnovelGestureProgress;

  @NonNull
  public final ImageView valnovelIvBack;

  @NonNull
  public final ImageView valnovelIvDanmuku;

  @NonNull
  public final ImageView valnovelIvLock;

  @NonNull
  public final ImageView valnovelIvMore;

  @NonNull
  public final ImageView valnovelIvPause;

  @NonNull
  public final ImageView valnovelIvReplay;

  @NonNull
  public final ImageView valnovelIvSnapshot;

  @NonNull
  public final ImageView valnovelIvView;

  @NonNull
  public final ImageView valnovelLargeIvWaterMark;

  @NonNull
  public final TextView valnovelLargeTvVttText;

  @NonNull
  public final LinearLayout valnovelLlBottom;

  @NonNull
  public final LinearLayout valnovelLlReplay;

  @NonNull
  public final ProgressBar valnovelPbLive;

  @NonNull
  public final RelativeLayout valnovelRlTop;

  /**
   * Declared as the custom PointSeekBar type, so the layout entry must use that class.
   */
  @NonNull
  public final PointSeekBar valnovelSeekbarProgress;

  @NonNull
  public final ImageView valnovelSmallIvBackground;

  @NonNull
  public final TextView valnovelTvBackToLive;

  @NonNull
  public final TextView valnovelTvChoose;

  @NonNull
  public final TextView valnovelTvCurrent;

  @NonNull
  public final TextView valnovelTvDuration;

  @NonNull
  public final TextView valnovelTvQuality;

  @NonNull
  public final TextView valnovelTvSpeed;

  @NonNull
  public final TextView valnovelTvTitle;

  @NonNull
  public final ChooseVideoView valnovelVideoChoose;

  @NonNull
  public final VideoProgressLayout valnovelVideoProgressLayout;

  @NonNull
  public final VodMoreView valnovelVodMore;

  @NonNull
  public final VodQualityView valnovelVodQuality;

  /**
   * Stores the references without any checks. Its non-null guarantee rests entirely on bind, which
   * calls it only after every lookup has succeeded.
   */
  private ValnovelVodPlayerFullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView bgGif, @NonNull ImageView imageTvScreen,
      @NonNull ImageView imgCloseFull, @NonNull ImageView ivDanmu,
      @NonNull LinearLayout standbyFullviewLayout, @NonNull RecyclerView standbyRecycler,
      @NonNull ImageView valnovelBigivPause,
      @NonNull TXCloudVideoView valnovelFullCloudVideoView,
      @NonNull VolumeBrightnessProgressLayout valnovelGestureProgress,
      @NonNull ImageView valnovelIvBack, @NonNull ImageView valnovelIvDanmuku,
      @NonNull ImageView valnovelIvLock, @NonNull ImageView valnovelIvMore,
      @NonNull ImageView valnovelIvPause, @NonNull ImageView valnovelIvReplay,
      @NonNull ImageView valnovelIvSnapshot, @NonNull ImageView valnovelIvView,
      @NonNull ImageView valnovelLargeIvWaterMark,
      @NonNull TextView valnovelLargeTvVttText, @NonNull LinearLayout valnovelLlBottom,
      @NonNull LinearLayout valnovelLlReplay, @NonNull ProgressBar valnovelPbLive,
      @NonNull RelativeLayout valnovelRlTop, @NonNull PointSeekBar valnovelSeekbarProgress,
      @NonNull ImageView valnovelSmallIvBackground, @NonNull TextView valnovelTvBackToLive,
      @NonNull TextView valnovelTvChoose, @NonNull TextView valnovelTvCurrent,
      @NonNull TextView valnovelTvDuration, @NonNull TextView valnovelTvQuality,
      @NonNull TextView valnovelTvSpeed, @NonNull TextView valnovelTvTitle,
      @NonNull ChooseVideoView valnovelVideoChoose,
      @NonNull VideoProgressLayout valnovelVideoProgressLayout,
      @NonNull VodMoreView valnovelVodMore, @NonNull VodQualityView valnovelVodQuality) {
    // Assignments just copy parameters to fields one for one. Their order has no effect, but each
    // parameter must reach the field of the same name.
    this.rootView = rootView;
    this.bgGif = bgGif;
    this.imageTvScreen = imageTvScreen;
    this.imgCloseFull = imgCloseFull;
    this.ivDanmu = ivDanmu;
    this.standbyFullviewLayout = standbyFullviewLayout;
    this.standbyRecycler = standbyRecycler;
    this.valnovelBigivPause = valnovelBigivPause;
    this.valnovelFullCloudVideoView = valnovelFullCloudVideoView;
    this.valnovelGestureProgress = valnovelGestureProgress;
    this.valnovelIvBack = valnovelIvBack;
    this.valnovelIvDanmuku = valnovelIvDanmuku;
    this.valnovelIvLock = valnovelIvLock;
    this.valnovelIvMore = valnovelIvMore;
    this.valnovelIvPause = valnovelIvPause;
    this.valnovelIvReplay = valnovelIvReplay;
    this.valnovelIvSnapshot = valnovelIvSnapshot;
    this.valnovelIvView = valnovelIvView;
    this.valnovelLargeIvWaterMark = valnovelLargeIvWaterMark;
    this.valnovelLargeTvVttText = valnovelLargeTvVttText;
    this.valnovelLlBottom = valnovelLlBottom;
    this.valnovelLlReplay = valnovelLlReplay;
    this.valnovelPbLive = valnovelPbLive;
    this.valnovelRlTop = valnovelRlTop;
    this.valnovelSeekbarProgress = valnovelSeekbarProgress;
    this.valnovelSmallIvBackground = valnovelSmallIvBackground;
    this.valnovelTvBackToLive = valnovelTvBackToLive;
    this.valnovelTvChoose = valnovelTvChoose;
    this.valnovelTvCurrent = valnovelTvCurrent;
    this.valnovelTvDuration = valnovelTvDuration;
    this.valnovelTvQuality = valnovelTvQuality;
    this.valnovelTvSpeed = valnovelTvSpeed;
    this.valnovelTvTitle = valnovelTvTitle;
    this.valnovelVideoChoose = valnovelVideoChoose;
    this.valnovelVideoProgressLayout = valnovelVideoProgressLayout;
    this.valnovelVodMore = valnovelVodMore;
    this.valnovelVodQuality = valnovelVodQuality;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller is responsible for placing getRoot() into a
   * view hierarchy.
   */
  @NonNull
  public static ValnovelVodPlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not build layout params for the root from a parent,
    // so the root gets its params only when it is later added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent as true must also pass a non-null parent, because the method
   * adds the root to parent itself.
   */
  @NonNull
  public static ValnovelVodPlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is requested. With true,
    // LayoutInflater would return the parent instead of the layout's root, and bind would look for
    // the children under the wrong view. A non-null parent is still passed so the root gets layout
    // params matching that parent.
    View root = inflater.inflate(R.layout.valnovel_vod_player_fullscreen, parent, false);
    // Attaching happens before bind runs. If bind then throws, the root stays added to the parent
    // even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated layouts pass the same missing-view checks as views
    // bound directly.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, for example one from a list item or a fragment.
   * Lookups run in a fixed order, and the first missing id ends the search, so the error names
   * only that one id even when several are absent.
   */
  @NonNull
  public static ValnovelVodPlayerFullscreenBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets every failed lookup leave by a single break. Control then skips the
    // return and falls through to the error code, with id still holding the value that failed.
    missingId: {
      // Each id is stored before its lookup, so when a break happens the variable always holds the
      // id that just failed rather than the previous one.
      id = R.id.bg_gif;
      // The lookup's generic result is cast to the declared type on assignment. A view of an
      // unrelated class under this id fails with ClassCastException, not with the missing-view
      // error.
      SimpleDraweeView bgGif = ViewBindings.findChildViewById(rootView, id);
      if (bgGif == null) {
        break missingId;
      }

      id = R.id.image_tv_screen;
      ImageView imageTvScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageTvScreen == null) {
        break missingId;
      }

      id = R.id.img_close_full;
      ImageView imgCloseFull = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseFull == null) {
        break missingId;
      }

      id = R.id.iv_danmu;
      ImageView ivDanmu = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmu == null) {
        break missingId;
      }

      id = R.id.standby_fullview_layout;
      LinearLayout standbyFullviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (standbyFullviewLayout == null) {
        break missingId;
      }

      id = R.id.standby_recycler;
      RecyclerView standbyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (standbyRecycler == null) {
        break missingId;
      }

      id = R.id.valnovel_bigiv_pause;
      ImageView valnovelBigivPause = ViewBindings.findChildViewById(rootView, id);
      if (valnovelBigivPause == null) {
        break missingId;
      }

      id = R.id.valnovel_full_cloud_video_view;
      // The video surface is looked up like any other child, so a layout without it cannot be
      // bound at all.
      TXCloudVideoView valnovelFullCloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (valnovelFullCloudVideoView == null) {
        break missingId;
      }

      id = R.id.valnovel_gesture_progress;
      VolumeBrightnessProgressLayout valnovelGestureProgress = ViewBindings.findChildViewById(rootView, id);
      if (valnovelGestureProgress == null) {
        break missingId;
      }

      id = R.id.valnovel_iv_back;
      ImageView valnovelIvBack = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvBack == null) {
        break missingId;
      }

      id = R.id.valnovel_iv_danmuku;
      ImageView valnovelIvDanmuku = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvDanmuku == null) {
        break missingId;
      }

      id = R.id.valnovel_iv_lock;
      ImageView valnovelIvLock = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvLock == null) {
        break missingId;
      }

      id = R.id.valnovel_iv_more;
      ImageView valnovelIvMore = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvMore == null) {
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

      id = R.id.valnovel_iv_snapshot;
      ImageView valnovelIvSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvSnapshot == null) {
        break missingId;
      }

      id = R.id.valnovel_iv_view;
      ImageView valnovelIvView = ViewBindings.findChildViewById(rootView, id);
      if (valnovelIvView == null) {
        break missingId;
      }

      id = R.id.valnovel_large_iv_water_mark;
      ImageView valnovelLargeIvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (valnovelLargeIvWaterMark == null) {
        break missingId;
      }

      id = R.id.valnovel_large_tv_vtt_text;
      TextView valnovelLargeTvVttText = ViewBindings.findChildViewById(rootView, id);
      if (valnovelLargeTvVttText == null) {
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
      ProgressBar valnovelPbLive = ViewBindings.findChildViewById(rootView, id);
      if (valnovelPbLive == null) {
        break missingId;
      }

      id = R.id.valnovel_rl_top;
      RelativeLayout valnovelRlTop = ViewBindings.findChildViewById(rootView, id);
      if (valnovelRlTop == null) {
        break missingId;
      }

      // Checked in the same way as the plain widgets. Custom view classes get no special handling
      // here.
      id = R.id.valnovel_seekbar_progress;
      PointSeekBar valnovelSeekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (valnovelSeekbarProgress == null) {
        break missingId;
      }

      id = R.id.valnovel_small_iv_background;
      ImageView valnovelSmallIvBackground = ViewBindings.findChildViewById(rootView, id);
      if (valnovelSmallIvBackground == null) {
        break missingId;
      }

      id = R.id.valnovel_tv_back_to_live;
      TextView valnovelTvBackToLive = ViewBindings.findChildViewById(rootView, id);
      if (valnovelTvBackToLive == null) {
        break missingId;
      }

      id = R.id.valnovel_tv_choose;
      TextView valnovelTvChoose = ViewBindings.findChildViewById(rootView, id);
      if (valnovelTvChoose == null) {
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

      id = R.id.valnovel_tv_quality;
      TextView valnovelTvQuality = ViewBindings.findChildViewById(rootView, id);
      if (valnovelTvQuality == null) {
        break missingId;
      }

      id = R.id.valnovel_tv_speed;
      TextView valnovelTvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (valnovelTvSpeed == null) {
        break missingId;
      }

      id = R.id.valnovel_tv_title;
      TextView valnovelTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (valnovelTvTitle == null) {
        break missingId;
      }

      // The custom panel views from this point on are required just like the controls before them.
      // No child of this binding is optional.
      id = R.id.valnovel_video_choose;
      ChooseVideoView valnovelVideoChoose = ViewBindings.findChildViewById(rootView, id);
      if (valnovelVideoChoose == null) {
        break missingId;
      }

      id = R.id.valnovel_video_progress_layout;
      VideoProgressLayout valnovelVideoProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (valnovelVideoProgressLayout == null) {
        break missingId;
      }

      id = R.id.valnovel_vod_more;
      VodMoreView valnovelVodMore = ViewBindings.findChildViewById(rootView, id);
      if (valnovelVodMore == null) {
        break missingId;
      }

      // Last of the required lookups. Only if this one succeeds does the code reach the
      // constructor.
      id = R.id.valnovel_vod_quality;
      VodQualityView valnovelVodQuality = ViewBindings.findChildViewById(rootView, id);
      if (valnovelVodQuality == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, such as ImageView or TextView, so swapping two of them still compiles but silently
      // binds the wrong views. The cast throws ClassCastException if the root passed to bind is
      // not a RelativeLayout.
      return new ValnovelVodPlayerFullscreenBinding((RelativeLayout) rootView, bgGif,
          imageTvScreen, imgCloseFull, ivDanmu, standbyFullviewLayout, standbyRecycler,
          valnovelBigivPause, valnovelFullCloudVideoView, valnovelGestureProgress,
          valnovelIvBack, valnovelIvDanmuku, valnovelIvLock, valnovelIvMore,
          valnovelIvPause, valnovelIvReplay, valnovelIvSnapshot, valnovelIvView,
          valnovelLargeIvWaterMark, valnovelLargeTvVttText, valnovelLlBottom,
          valnovelLlReplay, valnovelPbLive, valnovelRlTop, valnovelSeekbarProgress,
          valnovelSmallIvBackground, valnovelTvBackToLive, valnovelTvChoose,
          valnovelTvCurrent, valnovelTvDuration, valnovelTvQuality, valnovelTvSpeed,
          valnovelTvTitle, valnovelVideoChoose, valnovelVideoProgressLayout,
          valnovelVodMore, valnovelVodQuality);
    }
    // Only reached by a break, so id is always one of the ids above. getResourceName turns it into
    // the package:type/entry form, so a missing speed label yields a name ending in
    // id/valnovel_tv_speed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a partly filled binding. It also makes a mismatch
    // between the layout and this class show up on the first bind, instead of as a later null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
