/*
 * Binds the aappfactory_imgtxt_news_audioplayer layout to eight typed views: a NetImageViewX logo,
 * an ImageButtonX, a status ImageView, a SeekBar, a MarqueeText title, two TextViews and a
 * RelativeLayout container. inflate builds the tree and passes its RelativeLayout root to bind,
 * which finds each child by id in the order of the fields. All eight must be present. The first
 * missing view stops bind with a NullPointerException that names its id, so bind never returns a
 * binding with null fields.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.ImageButtonX;
import com.example.live.NetImageViewX;
import com.example.live.R;
import com.fenralia.app.cloud.ijkplayersdk.video.view.MarqueeText;

public final class AappfactoryImgtxtNewsAudioplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NetImageViewX audioLogo;

  @NonNull
  public final ImageButtonX audioP;

  @NonNull
  public final ImageView audioPlayStatus;

  @NonNull
  public final SeekBar audioSeek;

  @NonNull
  public final MarqueeText audioTitle;

  @NonNull
  public final TextView playProgress;

  /**
   * A plain RelativeLayout child held as a view, not wrapped in a nested binding.
   */
  @NonNull
  public final RelativeLayout toggleBtnContainer;

  @NonNull
  public final TextView totalProgress;

  private AappfactoryImgtxtNewsAudioplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull NetImageViewX audioLogo, @NonNull ImageButtonX audioP,
      @NonNull ImageView audioPlayStatus, @NonNull SeekBar audioSeek,
      @NonNull MarqueeText audioTitle, @NonNull TextView playProgress,
      @NonNull RelativeLayout toggleBtnContainer, @NonNull TextView totalProgress) {
    this.rootView = rootView;
    this.audioLogo = audioLogo;
    this.audioP = audioP;
    this.audioPlayStatus = audioPlayStatus;
    this.audioSeek = audioSeek;
    this.audioTitle = audioTitle;
    this.playProgress = playProgress;
    this.toggleBtnContainer = toggleBtnContainer;
    this.totalProgress = totalProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AappfactoryImgtxtNewsAudioplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AappfactoryImgtxtNewsAudioplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root comes back rather than the
    // parent. addView then attaches it, and that call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.aappfactory_imgtxt_news_audioplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AappfactoryImgtxtNewsAudioplayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break exits here with id set to the view that was not found, skipping the constructor
    // call and reaching the throw.
    missingId: {
      id = R.id.audio_logo;
      // findChildViewById is generic, so its result is cast to NetImageViewX at this assignment. A
      // view of another class under audio_logo throws ClassCastException rather than taking the
      // missing-view path.
      NetImageViewX audioLogo = ViewBindings.findChildViewById(rootView, id);
      if (audioLogo == null) {
        break missingId;
      }

      id = R.id.audio_p;
      ImageButtonX audioP = ViewBindings.findChildViewById(rootView, id);
      if (audioP == null) {
        break missingId;
      }

      id = R.id.audioPlayStatus;
      ImageView audioPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayStatus == null) {
        break missingId;
      }

      id = R.id.audioSeek;
      SeekBar audioSeek = ViewBindings.findChildViewById(rootView, id);
      if (audioSeek == null) {
        break missingId;
      }

      id = R.id.audio_title;
      MarqueeText audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.play_progress;
      TextView playProgress = ViewBindings.findChildViewById(rootView, id);
      if (playProgress == null) {
        break missingId;
      }

      id = R.id.toggleBtnContainer;
      RelativeLayout toggleBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnContainer == null) {
        break missingId;
      }

      id = R.id.total_progress;
      TextView totalProgress = ViewBindings.findChildViewById(rootView, id);
      if (totalProgress == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping playProgress and
      // totalProgress would still compile, since both are TextViews, but the two fields would be
      // exchanged.
      return new AappfactoryImgtxtNewsAudioplayerBinding((RelativeLayout) rootView, audioLogo,
          audioP, audioPlayStatus, audioSeek, audioTitle, playProgress, toggleBtnContainer,
          totalProgress);
    }
    // getResourceName turns the failed id into package:id/name form; for example, a missing
    // total_progress yields a message ending in id/total_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
