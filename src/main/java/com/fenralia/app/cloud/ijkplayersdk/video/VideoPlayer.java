/*
 * Drives one IjkMediaPlayer at a time behind views built in code. playVideobj tears down the
 * previous player and any pending pre-roll, then either waits at the poster or runs the start ads
 * with openMedia as their follow-up; openMedia builds a fresh player whose callbacks drop events
 * from any player that has since been replaced. While the player is prepared, a once-a-second
 * ticker moves the seek bar and time label and reports the time to the VideoPlayerListener;
 * completion stops it and shows the end ads. Both tickers post on one main-looper Handler. Media,
 * ads and their totals must be set before playVideobj to take part.
 */
package com.fenralia.app.cloud.ijkplayersdk.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.live.DanmuView;
import com.example.live.OnLookBackTimeStampChangedListener;
import com.fenralia.app.cloud.ijkplayer.R;
import com.fenralia.app.cloud.ijkplayers.listener.VideoPlayerListener;
import com.fenralia.app.cloud.ijkplayersdk.obj.AdItem;
import com.fenralia.app.cloud.ijkplayersdk.obj.MediaVideoItem;
import com.fenralia.app.cloud.ijkplayersdk.obj.MediaVideoObj;
import com.fenralia.app.cloud.ijkplayersdk.video.inter.AdCliclkListenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The app's video player view over ijkplayer: it plays the first line of one of its media objects
 * (playVideobj), shows a poster, a big play button, loading and error states, a top bar (back,
 * title, live state, hot count, share) and a bottom bar (play/pause, time, seek bar, full
 * screen). As a live controller (setPlayControllerType(1)) the seek bar picks a look-back time
 * between the live's start (setPlayedTime) and now and hands it to iPlayerProgramLookBack; "回到直播"
 * hands it -1. Ads added before or after a video are shown for their count-down first or last.
 */
public class VideoPlayer extends FrameLayout {
    /** The caller's mark of what is playing (the live detail keeps its source index here). */
    public Object data;
    /** Index in getMediaObjs of the media played. */
    public int currentMediaIndex;
    /** The page is paused: resume() doesn't start playback. */
    public boolean pagePause;
    /** The user paused by hand: the page doesn't resume playback. */
    public boolean isHandModePause;
    /** Full screen moves the player into the window's content layer, over the whole page. */
    public boolean fullScreenAdd2WindowContentLayer;
    /**
     * Receives the look-back time the seek bar picks, in epoch millis, or -1 for the live edge.
     * Without a listener, a look-back only changes the time the ticker shows.
     */
    public OnLookBackTimeStampChangedListener iPlayerProgramLookBack;
    /**
     * The top bar, public so pages can reach its buttons and labels directly.
     */
    public final ControlBarViewControl controlBarViewControl;

    /**
     * Runs both the progress ticker and the ad ticker; onUnregisterReceiver clears everything
     * posted here.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * getMediaObjs hands out this list as it is, so callers that change it change what the player
     * plays; currentMediaIndex indexes into it.
     */
    private final List<MediaVideoObj> mediaObjs = new ArrayList<>();
    private VideoPlayerListener listener;
    /**
     * The one current player. Each openMedia replaces it, and every callback compares itself
     * against it to drop events from players that were replaced.
     */
    private IMediaPlayer mediaPlayer;
    /**
     * True from the prepared callback until releasePlayer; the ticker, start and on-demand seeking
     * all need it.
     */
    private boolean prepared;
    /**
     * Set when the media plays to its end, so centerBigPlayClick reopens the media instead of
     * resuming; playVideobj, start and stop clear it.
     */
    private boolean complete;
    /**
     * Off by default, so playVideobj only shows the poster until auto-play is turned on, for
     * instance by centerBigPlayClick or the error view.
     */
    private boolean autoPlay;
    private boolean fullScreen;
    private boolean fullScreenEnable = true;
    private boolean timeLabelShowHour;
    private boolean begin;
    /**
     * 1 treats the media as a live with look-back; any other value uses on-demand progress.
     */
    private int controllerType;
    private boolean liveReplay;
    private int smallView;
    private int nonWifiTipsMainColor;
    private long liveStartTime;
    private int lookBackLimitMinutes;
    /**
     * The epoch millis the live is being looked back from, or -1 while at the live edge.
     */
    private long lookBackTime = -1;
    private Activity smallBackActivity;
    private DanmuView danmuView;
    /**
     * The parent, child index and layout parameters the player had before moving into the window's
     * content layer, used to put it back in the same place.
     */
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    private final ImageView posterView;
    private final ImageView centerPlayButton;
    private final ProgressBar loadingView;
    private final TextView errorView;
    private final LinearLayout bottomBar;
    private final ImageView playPauseButton;
    private final TextView timeLabel;
    private final SeekBar seekBar;
    private final TextView fullScreenButton;
    private final TextView backToLive;
    private final TextView qualityTitle;

    /**
     * runAfterAds empties these lists when it shows them, so each set plays once unless it is
     * added again.
     */
    private final List<AdItem> startAds = new ArrayList<>();
    private final List<AdItem> endAds = new ArrayList<>();
    private AdCliclkListenter adClickListener;
    private final FrameLayout adLayer;
    private final ImageView adImage;
    private final TextView adCountDown;
    /**
     * Starting count-down values in seconds, fixed by setAdStartTotalTime and setAdEndTotalTime
     * from the ads present at that call.
     */
    private int adStartTotalTime;
    private int adEndTotalTime;
    /**
     * A copy of the ads being shown, whose head is the current ad; it is null before any queue is
     * set up and after a pre-roll is canceled.
     */
    private List<AdItem> adQueue;
    /**
     * Whether adQueue holds end ads; cancelStartAds leaves those running.
     */
    private boolean adIsEnd;
    /**
     * The seconds left on the ad label, counted across all queued ads rather than per ad.
     */
    private int adLeftSeconds;
    /**
     * Runs once when the queue empties: openMedia for start ads, nothing for end ads.
     */
    private Runnable afterAds;

    /** The top bar: back, title, live state, hot count, cast and share. */
    public static class ControlBarViewControl extends LinearLayout {
        public final ImageView btn_back;
        public final TextView titleView;
        public final LinearLayout stateLayout;
        public final TextView stateText;
        public final TextView tvHot;
        public final TextView tvScreen;
        public final ImageView shareIco;

        ControlBarViewControl(Context context) {
            super(context);
            // Each view gets a resource ID, so it can be found with findViewById like a view from
            // an inflated layout.
            setId(R.id.titleLayout);
            setGravity(Gravity.CENTER_VERTICAL);
            setBackgroundColor(0x66000000);
            btn_back = new ImageView(context);
            btn_back.setId(R.id.btn_back);
            btn_back.setImageResource(android.R.drawable.ic_media_previous);
            titleView = label(context, R.id.playVideoTitle);
            stateLayout = new LinearLayout(context);
            stateLayout.setId(R.id.stateLayout);
            stateText = label(context, R.id.stateText);
            stateLayout.addView(stateText);
            // The state label stays hidden until setTitleLeftIcon gets a known state.
            stateLayout.setVisibility(GONE);
            tvHot = label(context, R.id.tvXmlHot);
            tvScreen = label(context, R.id.image_tv_screen);
            tvScreen.setText("投屏");
            shareIco = new ImageView(context);
            shareIco.setId(R.id.shareIco);
            shareIco.setImageResource(android.R.drawable.ic_menu_share);
            addView(btn_back);
            // The title has zero width and a weight of 1, so it fills whatever space the other
            // items leave.
            addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            addView(stateLayout);
            addView(tvHot);
            addView(tvScreen);
            addView(shareIco);
        }

        public void showVideoTitleInfo(String title) {
            titleView.setText(title);
        }
    }

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children draw in the order they are added: the poster at the bottom, then the top bar,
        // play button, loading, error and bottom bar, with the ad layer over everything so an ad
        // covers the controls.
        setBackgroundColor(Color.BLACK);
        posterView = new ImageView(context);
        posterView.setId(R.id.poster);
        posterView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(posterView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        controlBarViewControl = new ControlBarViewControl(context);
        addView(controlBarViewControl, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // In full screen, back first leaves full screen. In the small player it finishes the
        // activity set by setSmallBacBtnActivity, and if none is set it does nothing.
        controlBarViewControl.btn_back.setOnClickListener(v -> {
            if (fullScreen) {
                toggleFullScreen();
            } else if (smallBackActivity != null) {
                smallBackActivity.finish();
            }
        });

        centerPlayButton = new ImageView(context);
        centerPlayButton.setId(R.id.newPlayButton);
        centerPlayButton.setImageResource(android.R.drawable.ic_media_play);
        centerPlayButton.setOnClickListener(v -> centerBigPlayClick());
        addView(centerPlayButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        loadingView = new ProgressBar(context);
        loadingView.setId(R.id.loading_icon);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        errorView = new TextView(context);
        errorView.setId(R.id.tx_error_info);
        errorView.setText("播放失败，点击重试");
        errorView.setTextColor(Color.WHITE);
        errorView.setVisibility(GONE);
        // Retrying forces auto-play, so the reopened media loads at once instead of waiting at the
        // poster.
        errorView.setOnClickListener(v -> {
            errorView.setVisibility(GONE);
            autoPlay = true;
            playVideobj(currentMediaIndex);
        });
        addView(errorView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        bottomBar = new LinearLayout(context);
        bottomBar.setId(R.id.player_bottom_control);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setBackgroundColor(0x66000000);
        playPauseButton = new ImageView(context);
        playPauseButton.setId(R.id.is_play_or_pause);
        playPauseButton.setImageResource(android.R.drawable.ic_media_play);
        // A pause from this button is marked as by hand, so resume() won't restart it. Playing
        // goes through centerBigPlayClick, which clears that mark.
        playPauseButton.setOnClickListener(v -> {
            if (isPlaying()) {
                isHandModePause = true;
                pause();
            } else {
                centerBigPlayClick();
            }
        });
        timeLabel = label(context, R.id.player_play_timelabel);
        seekBar = new SeekBar(context);
        seekBar.setId(R.id.seekbar);
        // Progress is in thousandths of the whole range: of the media's duration, or of the
        // look-back window for a live.
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
                // Only the position where the finger lifts is used, so one drag makes one seek.
                seekTo(s.getProgress());
            }
        });
        backToLive = label(context, R.id.tv_backtolive);
        backToLive.setText("回到直播");
        backToLive.setVisibility(GONE);
        // -1 asks the page to return to the live edge.
        backToLive.setOnClickListener(v -> lookBack(-1));
        qualityTitle = label(context, R.id.videoQualityTitle);
        fullScreenButton = label(context, R.id.full_screen_btn);
        fullScreenButton.setText("全屏");
        fullScreenButton.setOnClickListener(v -> toggleFullScreen());
        bottomBar.addView(playPauseButton);
        bottomBar.addView(timeLabel);
        bottomBar.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bottomBar.addView(backToLive);
        bottomBar.addView(qualityTitle);
        bottomBar.addView(fullScreenButton);
        addView(bottomBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        adLayer = new FrameLayout(context);
        adLayer.setId(R.id.layout_frame);
        adLayer.setVisibility(GONE);
        adImage = new ImageView(context);
        adImage.setId(R.id.ad_image);
        adImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        adCountDown = label(context, R.id.ad_time_count_textview);
        adLayer.addView(adImage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adLayer.addView(adCountDown, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        adLayer.setOnClickListener(v -> {
            // The tapped ad is the head of a running queue, or else the pause ad stored as the
            // layer's tag.
            AdItem ad = adQueue != null && !adQueue.isEmpty() ? adQueue.get(0) : (AdItem) adLayer.getTag();
            if (adClickListener != null && ad != null) {
                adClickListener.OnAdCliclkListenter(ad.getLinkUrl(), adIsEnd, ad);
            }
        });
        addView(adLayer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static TextView label(Context context, int id) {
        TextView tv = new TextView(context);
        tv.setId(id);
        tv.setTextColor(Color.WHITE);
        tv.setPadding(12, 6, 12, 6);
        return tv;
    }

    // ---- media ----

    public void setOnPlayerListener(VideoPlayerListener listener) {
        this.listener = listener;
    }

    public List<MediaVideoObj> getMediaObjs() {
        return mediaObjs;
    }

    public void addMediaObjs(MediaVideoObj obj) {
        mediaObjs.add(obj);
    }

    /** The address of the media's first line, or null. */
    private String address(int index) {
        if (index < 0 || index >= mediaObjs.size()) {
            return null;
        }
        // Only the first line is ever played; the other lines are not read here.
        List<? extends MediaVideoItem> items = mediaObjs.get(index).getMediaItem();
        return items == null || items.isEmpty() ? null : items.get(0).getAddress();
    }

    /**
     * Makes media index the current one. With auto-play on it starts loading at once; otherwise
     * the poster and play button wait for a tap (centerBigPlayClick).
     */
    public void playVideobj(int index) {
        // Releasing the player and then dropping pending pre-roll ads keeps a previous player or
        // its ads from acting on the new media.
        releasePlayer();
        cancelStartAds();
        currentMediaIndex = index;
        complete = false;
        errorView.setVisibility(GONE);
        // Title and quality are shown before anything loads, so they also appear over the poster.
        if (index < mediaObjs.size()) {
            controlBarViewControl.showVideoTitleInfo(mediaObjs.get(index).getTitle());
            List<? extends MediaVideoItem> items = mediaObjs.get(index).getMediaItem();
            if (items != null && !items.isEmpty()) {
                qualityTitle.setText(items.get(0).getQuality());
            }
        }
        if (autoPlay) {
            // Start ads that are still queued play first, and openMedia follows when they end;
            // with no ads, openMedia runs at once.
            runAfterAds(startAds, false, this::openMedia);
        } else {
            posterView.setVisibility(VISIBLE);
            centerPlayButton.setVisibility(VISIBLE);
        }
    }

    private void openMedia() {
        String url = address(currentMediaIndex);
        // An address that is null or empty (index out of range, no lines, or an empty address)
        // goes straight to the error state without creating a player.
        if (TextUtils.isEmpty(url)) {
            showError(IjkMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return;
        }
        centerPlayButton.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
        IjkMediaPlayer player = new IjkMediaPlayer();
        // This option makes the player start by itself once prepared, so the prepared callback
        // only updates the controls.
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);
        // Captured so that events report the media this player was opened for, even if
        // currentMediaIndex changes meanwhile.
        final int index = currentMediaIndex;
        player.setOnPreparedListener(mp -> {
            // Comparing with mediaPlayer drops events from a player that has since been replaced
            // or released.
            if (mp != mediaPlayer) {
                return;
            }
            prepared = true;
            loadingView.setVisibility(GONE);
            posterView.setVisibility(GONE);
            centerPlayButton.setVisibility(GONE);
            playPauseButton.setImageResource(android.R.drawable.ic_media_pause);
            // A pending setBegin request is used once and then cleared.
            if (begin) {
                begin = false;
                mp.seekTo(0);
            }
            if (listener != null) {
                listener.onPrepared(index);
            }
            tick();
        });
        player.setOnCompletionListener(mp -> {
            if (mp != mediaPlayer) {
                return;
            }
            complete = true;
            // Stopping the ticker leaves the seek bar at its last position.
            handler.removeCallbacks(ticker);
            playPauseButton.setImageResource(android.R.drawable.ic_media_play);
            centerPlayButton.setVisibility(VISIBLE);
            if (listener != null) {
                listener.oncomplete(index);
            }
            // End ads run with no follow-up; adIsEnd makes their end report onVideoComletionAd.
            runAfterAds(endAds, true, null);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mediaPlayer) {
                showError(what, extra);
            }
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (listener != null && mp == mediaPlayer) {
                if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    listener.onstartBuffer(index);
                } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    listener.onEndBuffer(index);
                }
            }
            return false;
        });
        player.setOnSeekCompleteListener(mp -> {
            if (listener != null && mp == mediaPlayer) {
                listener.onSeekComplete(index);
            }
        });
        // Stored before setDataSource, so callbacks from this player pass the identity check.
        mediaPlayer = player;
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            showError(IjkMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    private void showError(int what, int extra) {
        // Releases the player so that a retry from the error view creates a fresh one; the index
        // reported is the current one.
        releasePlayer();
        loadingView.setVisibility(GONE);
        errorView.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onError(what, extra, currentMediaIndex);
        }
    }

    private void releasePlayer() {
        handler.removeCallbacks(ticker);
        if (mediaPlayer != null) {
            IMediaPlayer mp = mediaPlayer;
            // The field is cleared before release, so from then on this player's callbacks fail
            // the identity check.
            mediaPlayer = null;
            mp.release();
        }
        prepared = false;
    }

    /** The user's big play button: starts (or restarts) the current media. */
    public void centerBigPlayClick() {
        autoPlay = true;
        isHandModePause = false;
        // With no player (never opened, or released by an error or stop) or with finished media,
        // the media is reopened, which also shows any start ads still queued. Otherwise the paused
        // player just resumes.
        if (mediaPlayer == null || complete) {
            playVideobj(currentMediaIndex);
        } else {
            start();
        }
    }

    public void start() {
        // With no player, start falls back to opening the media with auto-play on.
        if (mediaPlayer == null) {
            centerBigPlayClick();
            return;
        }
        // Does nothing before the player is prepared or while it is already playing; in that case
        // the listener gets no onResume.
        if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            complete = false;
            // Starting playback hides a pause ad left over the video.
            adLayer.setVisibility(GONE);
            playPauseButton.setImageResource(android.R.drawable.ic_media_pause);
            if (listener != null) {
                listener.onResume(currentMediaIndex);
            }
            tick();
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(ticker);
            playPauseButton.setImageResource(android.R.drawable.ic_media_play);
            if (listener != null) {
                listener.onpause(currentMediaIndex);
            }
        }
    }

    /** Resumes playback the page paused, unless the page is paused or the user paused it. */
    public void resume() {
        // Every condition must hold: the page is active, there is no pause by hand, and there is a
        // prepared player that has not completed.
        if (!pagePause && !isHandModePause && mediaPlayer != null && prepared && !complete) {
            start();
        }
    }

    public void stop() {
        // onstop is reported only if a player was actually released.
        boolean had = mediaPlayer != null;
        releasePlayer();
        cancelStartAds();
        // After stop the player is gone, so centerBigPlayClick reopens the media.
        complete = false;
        loadingView.setVisibility(GONE);
        playPauseButton.setImageResource(android.R.drawable.ic_media_play);
        if (had && listener != null) {
            listener.onstop(currentMediaIndex);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Playback is to start from its beginning once prepared. */
    public void setBegin(boolean begin) {
        this.begin = begin;
    }

    // ---- progress, seeking, look-back ----

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling itself once the player is gone or not prepared; tick() starts it
            // again.
            if (mediaPlayer == null || !prepared) {
                return;
            }
            long pos = mediaPlayer.getCurrentPosition();
            long duration = mediaPlayer.getDuration();
            // In live mode with a known start, progress is the position within the look-back
            // window. With a start of 9:00, now 10:00, no limit, and a look-back from 9:30 with
            // 60,000 ms played, at is 9:31 and progress is 31/60 of 1000, which is 516. At the
            // live edge, at equals now and gives 1000.
            if (controllerType == 1 && liveStartTime > 0) {
                long now = System.currentTimeMillis();
                long from = lookBackFrom(now);
                long at = lookBackTime >= 0 ? lookBackTime + pos : now;
                // A window with no positive length shows the bar full.
                seekBar.setProgress(now > from ? (int) ((at - from) * 1000 / (now - from)) : 1000);
                // The label shows the time since the live started, not the stream position.
                timeLabel.setText(format(at - liveStartTime));
            } else {
                // On demand, 30,000 ms of 120,000 ms gives 250; an unknown duration of 0 shows 0.
                seekBar.setProgress(duration > 0 ? (int) (pos * 1000 / duration) : 0);
                timeLabel.setText(format(pos) + "/" + format(duration));
            }
            if (listener != null) {
                listener.onVideoTimeUpdate((int) pos, (int) duration);
            }
            // Reposts itself every second until it is removed or the player stops being prepared.
            handler.postDelayed(this, 1000);
        }
    };

    private void tick() {
        // Removing first keeps a single ticker pending, so repeated starts don't update the label
        // more than once a second.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    private String format(long millis) {
        long s = Math.max(0, millis / 1000);
        // Hours show when setTimeLabelShowHour forces them or when an hour is reached: 3,725,000
        // ms gives 01:02:05, and 65,000 ms gives 01:05, or 00:01:05 when forced.
        if (timeLabelShowHour || s >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** The earliest time a live can be looked back to: its start, within the configured limit. */
    private long lookBackFrom(long now) {
        long from = liveStartTime;
        if (lookBackLimitMinutes > 0) {
            // With a live from 9:00, now 10:00 and a limit of 30 minutes, the result is max(9:00,
            // 9:30), which is 9:30; a limit of 0 or less keeps 9:00.
            from = Math.max(from, now - lookBackLimitMinutes * 60_000L);
        }
        return from;
    }

    private void seekTo(int progress) {
        if (controllerType == 1 && liveStartTime > 0) {
            long now = System.currentTimeMillis();
            long from = lookBackFrom(now);
            // Progress maps linearly into the window: with a 9:30–10:00 window, 500 gives 9:45,
            // and 1000 asks for the live edge with -1.
            lookBack(progress >= 1000 ? -1 : from + (now - from) * progress / 1000);
        } else if (mediaPlayer != null && prepared) {
            long duration = mediaPlayer.getDuration();
            // With a duration of 120,000 ms, progress 250 seeks to 30,000 ms; the listener hears
            // the target and the position before the jump.
            long to = duration * progress / 1000;
            if (listener != null) {
                listener.onSeek(currentMediaIndex, to, mediaPlayer.getCurrentPosition());
            }
            mediaPlayer.seekTo(to);
        }
    }

    /** Asks the page to play the live from time (epoch millis), or the live itself for -1. */
    private void lookBack(long time) {
        // Stored before the page answers, so the ticker already counts from the new time;
        // onLookBackResult resets it on failure.
        lookBackTime = time;
        if (iPlayerProgramLookBack != null) {
            iPlayerProgramLookBack.onLookBackTimeStampChanged(time);
        }
    }

    /** The page's answer to a look-back: on success "回到直播" shows while looking back. */
    public void onLookBackResult(boolean success) {
        if (!success) {
            lookBackTime = -1;
        }
        // Visible only after a successful look-back into the past; returning to the live edge with
        // -1 hides it.
        backToLive.setVisibility(success && lookBackTime >= 0 ? VISIBLE : GONE);
    }

    /**
     * The live's start (epoch millis) and how far back, in minutes, it may be looked at (0: to
     * its start).
     */
    public void setPlayedTime(long startTime, int limitMinutes) {
        // A liveStartTime of 0 or less turns off live progress and look-back seeking, so the
        // on-demand behaviour is used.
        liveStartTime = startTime;
        lookBackLimitMinutes = limitMinutes;
    }

    /** 1: a live, whose seek bar looks back; 0: a video on demand (replay when isReplay). */
    public void setPlayControllerType(int type) {
        setPlayControllerType(type, false);
    }

    public void setPlayControllerType(int type, boolean isReplay) {
        controllerType = type;
        liveReplay = isReplay;
        // Switching type starts at the live edge, with the return button hidden.
        lookBackTime = -1;
        backToLive.setVisibility(GONE);
    }

    // ---- full screen ----

    public void toggleFullScreenEnable(boolean enable) {
        fullScreenEnable = enable;
        fullScreenButton.setVisibility(enable ? VISIBLE : GONE);
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Switches between the page's place and full screen (landscape, over the whole window). */
    public void toggleFullScreen() {
        // Turning full screen off blocks entering it, but a player already in full screen can
        // still leave.
        if (!fullScreenEnable && !fullScreen) {
            return;
        }
        // The activity given for the back button is preferred; otherwise the activity found by
        // unwrapping the view's context is used.
        Activity activity = smallBackActivity != null ? smallBackActivity : activityOf(getContext());
        fullScreen = !fullScreen;
        if (fullScreenAdd2WindowContentLayer && activity != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (fullScreen) {
                // The old parent, index and parameters are saved so that leaving full screen puts
                // the player back in the same place at the same size.
                normalParent = (ViewGroup) getParent();
                normalParams = getLayoutParams();
                normalIndex = normalParent != null ? normalParent.indexOfChild(this) : 0;
                if (normalParent != null) {
                    normalParent.removeView(this);
                }
                content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                // Leaving restores those values; with no saved parent, the player is only removed
                // from the content layer.
                content.removeView(this);
                if (normalParent != null) {
                    normalParent.addView(this, normalIndex, normalParams);
                }
            }
        }
        if (activity != null) {
            // Orientation follows the new state and is forced to portrait on leaving, whether or
            // not the player moved layers.
            activity.setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        fullScreenButton.setText(fullScreen ? "退出全屏" : "全屏");
        if (listener != null) {
            listener.ontoggleFullScreen(currentMediaIndex, fullScreen);
        }
    }

    private static Activity activityOf(Context context) {
        // Walks down the wrapped contexts until it finds an Activity, and returns null when the
        // chain ends without one, as with the application context.
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- look of the controls ----

    /** The back button of the small (not full screen) player finishes this activity. */
    public void setSmallBacBtnActivity(Activity activity) {
        smallBackActivity = activity;
    }

    public void hideButtonBack() {
        controlBarViewControl.btn_back.setVisibility(GONE);
    }

    public void setOnShareClickListener(OnClickListener l) {
        controlBarViewControl.shareIco.setOnClickListener(l);
    }

    public void setTimeLabelShowHour(boolean show) {
        timeLabelShowHour = show;
    }

    /** The small player's control style (0: the standard bars). */
    public void setSmallView(int type) {
        smallView = type;
    }

    public void setHot(String hot) {
        controlBarViewControl.tvHot.setText(hot);
    }

    /** The live state label: 0 preview, 1 live, 2 ended, 3 replay. */
    public void setTitleLeftIcon(int state) {
        String[] names = {"预告", "直播中", "已结束", "回看"};
        // States outside 0 to 3 hide the label.
        if (state >= 0 && state < names.length) {
            controlBarViewControl.stateText.setText(names[state]);
            controlBarViewControl.stateLayout.setVisibility(VISIBLE);
        } else {
            controlBarViewControl.stateLayout.setVisibility(GONE);
        }
    }

    public void showVideoTitleInfo(String title) {
        controlBarViewControl.showVideoTitleInfo(title);
    }

    public void showVideoTitle() {
        controlBarViewControl.titleView.setVisibility(VISIBLE);
    }

    public void hideVideoTitle() {
        controlBarViewControl.titleView.setVisibility(GONE);
    }

    public void setErrorViewVisible(int visibility) {
        errorView.setVisibility(visibility);
    }

    public void setvideoQualityTitleViseble(int visibility) {
        qualityTitle.setVisibility(visibility);
    }

    public void setTopControlViewVisible(int visibility) {
        controlBarViewControl.setVisibility(visibility);
    }

    public void setPoster(String url, Drawable placeholder, int cutMode) {
        // The placeholder shows at once; Glide replaces it only for a non-empty url, and falls
        // back to the placeholder on error.
        posterView.setImageDrawable(placeholder);
        if (!TextUtils.isEmpty(url)) {
            Glide.with(getContext()).load(url).placeholder(placeholder).error(placeholder).into(posterView);
        }
    }

    public void showPlayCenterButton(boolean show) {
        centerPlayButton.setVisibility(show ? VISIBLE : GONE);
    }

    /** Shows the play/pause control as playing. */
    public void resume_button_playstatus() {
        playPauseButton.setImageResource(android.R.drawable.ic_media_pause);
    }

    public void showLoadingView() {
        loadingView.setVisibility(VISIBLE);
    }

    public void hideLoadingView() {
        loadingView.setVisibility(GONE);
    }

    public void setLoadingViewBgTransparent() {
        loadingView.setBackgroundColor(Color.TRANSPARENT);
    }

    /** The danmaku layer over this player, shown or hidden with show. */
    public void setDanmuView(DanmuView view, boolean show, Runnable onSwitch) {
        danmuView = view;
        if (view != null) {
            view.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setNonWifiTipsMainColor(int color) {
        nonWifiTipsMainColor = color;
    }

    /** Releases what the player holds when its page goes away. */
    public void onUnregisterReceiver() {
        releasePlayer();
        // Passing null clears every callback and message on this handler, including both the
        // progress and ad tickers.
        handler.removeCallbacksAndMessages(null);
    }

    // ---- ads ----

    public void setAdCliclkListenter(AdCliclkListenter l) {
        adClickListener = l;
    }

    public void addAdstartItem(List<? extends AdItem> ads) {
        // Replaces the list rather than appending to it; adStartTotalTime keeps its old value
        // until setAdStartTotalTime is called again.
        startAds.clear();
        startAds.addAll(ads);
    }

    public void addAdEndItem(List<? extends AdItem> ads) {
        endAds.clear();
        endAds.addAll(ads);
    }

    public void setAdStartTotalTime() {
        adStartTotalTime = total(startAds);
    }

    public void setAdEndTotalTime() {
        adEndTotalTime = total(endAds);
    }

    private static int total(List<AdItem> ads) {
        int t = 0;
        for (AdItem ad : ads) {
            // Count-downs are in seconds; three ads of 5, 5 and 3 give 13.
            t += ad.getCountDown();
        }
        return t;
    }

    /** Shows an ad over the paused video until playback goes on. */
    public void showAdPausevertiseView(AdItem ad) {
        // No pause ad shows while playing; start() hides it again when playback goes on.
        if (ad == null || isPlaying()) {
            return;
        }
        // Kept as the tag so that a tap on the layer can find this ad when no queue is running.
        adLayer.setTag(ad);
        adIsEnd = false;
        adCountDown.setText("");
        Glide.with(getContext()).load(ad.getUrl()).into(adImage);
        adLayer.setVisibility(VISIBLE);
    }

    /** Goes on counting down an ad the page's pause stopped. */
    public void adResume() {
        if (adQueue != null && !adQueue.isEmpty()) {
            // Removing first keeps only one ad tick pending, so the count-down never runs twice as
            // fast.
            handler.removeCallbacks(adTicker);
            handler.postDelayed(adTicker, 1000);
        }
    }

    /** Drops pre-roll ads still counting down, with the playback waiting on them. */
    private void cancelStartAds() {
        // End ads are left to finish, since their follow-up doesn't start playback.
        if (adQueue != null && !adIsEnd) {
            handler.removeCallbacks(adTicker);
            adQueue = null;
            afterAds = null;
            // Resetting the seconds shown gives the next queue's first ad its full time.
            adShownSeconds = 0;
            adLayer.setVisibility(GONE);
        }
    }

    /** Shows the ads one after another for their count-down, then runs next (once). */
    private void runAfterAds(List<AdItem> ads, boolean isEnd, Runnable next) {
        // With no ads, the follow-up runs at once, synchronously.
        if (ads.isEmpty()) {
            if (next != null) {
                next.run();
            }
            return;
        }
        adQueue = new ArrayList<>(ads);
        // The source list is emptied, so these ads show only once; a later playVideobj plays
        // straight away unless ads are added again.
        ads.clear();
        adIsEnd = isEnd;
        afterAds = next;
        // Starts from the precomputed total; if it was never set, showAd raises it to the first
        // ad's count-down.
        adLeftSeconds = isEnd ? adEndTotalTime : adStartTotalTime;
        showAd();
    }

    private void showAd() {
        AdItem ad = adQueue.get(0);
        adLayer.setVisibility(VISIBLE);
        Glide.with(getContext()).load(ad.getUrl()).into(adImage);
        // The label never shows less than this ad's own count-down. Ads of 5 and 3 with a total of
        // 8 start at 8, and after five ticks the second ad shows 3.
        adLeftSeconds = Math.max(adLeftSeconds, ad.getCountDown());
        adCountDown.setText(String.valueOf(adLeftSeconds));
        handler.removeCallbacks(adTicker);
        // The first tick comes one second after the ad appears.
        handler.postDelayed(adTicker, 1000);
    }

    /**
     * The seconds the head ad has been on screen; the queue moves on when this reaches that ad's
     * count-down.
     */
    private int adShownSeconds;

    private final Runnable adTicker = new Runnable() {
        @Override
        public void run() {
            // Stops when the queue was dropped or has finished.
            if (adQueue == null || adQueue.isEmpty()) {
                return;
            }
            adLeftSeconds--;
            adShownSeconds++;
            adCountDown.setText(String.valueOf(Math.max(0, adLeftSeconds)));
            // An ad with a count-down of 0 or less still stays for one tick.
            if (adShownSeconds >= adQueue.get(0).getCountDown()) {
                adShownSeconds = 0;
                adQueue.remove(0);
                if (adQueue.isEmpty()) {
                    adLayer.setVisibility(GONE);
                    if (adIsEnd && listener != null) {
                        listener.onVideoComletionAd();
                    }
                    // Cleared before running, so the follow-up can't run twice, even if it starts
                    // a new queue.
                    Runnable next = afterAds;
                    afterAds = null;
                    if (next != null) {
                        next.run();
                    }
                    return;
                }
                // The next ad shows and schedules the next tick itself.
                showAd();
                return;
            }
            handler.postDelayed(this, 1000);
        }
    };
}
