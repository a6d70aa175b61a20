/*
 * Wraps a base player view with a playlist of VideoPlayObj entries and a list of listeners. Each
 * entry becomes a ValnoVelModel that either starts at once or waits for a tap on the cover's play
 * icon. Status codes from the base player arrive through the callback set in init. That callback
 * updates the pause and completion flags, notifies every registered VideoPlayerListener with the
 * current index, and on start posts a ChangePlayStateEvent on EventBus. Other instances receive
 * the event in changePlay and pause, resume, stop or release themselves, ignoring events that
 * carry their own playId, so starting one player pauses its peers. The remaining methods show,
 * hide or wire views found by id in the window, full-screen and cover views, or pass volume, seek
 * and state queries to the underlying VOD player.
 */
package com.valnovel.ui.videoPlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.live.R;
import com.example.live.VideoPlayObj;
import com.fenralia.app.cloud.ijkplayersdk.obj.MediaVideoItem;
import com.belriza.commonservicemodule.ui.BlurTransformation;
import com.belriza.commonservicemodule.ui.ReadPlayView2;
import com.belriza.commonservicemodule.utils.CodeSnippet;
import com.example.live.Utility;
import com.valnovel.ValnoVelDef;
import com.valnovel.ValnoVelModel;
import com.valnovel.ValnoVelVideoId;
import com.valnovel.ValnoVelView;
import com.valnovel.model.ValnoVelImpl;
import com.valnovel.model.entity.ProgramBean;
import com.valnovel.ui.player.FullScreenPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnDanmuSwitchChangeListener so the window and full-screen controllers can both report
 * danmu toggles here. Each toggle is mirrored onto both buttons and then forwarded to the listener
 * set from outside.
 */
public class VideoPlayer extends ValnoVelView implements OnDanmuSwitchChangeListener {
    /**
     * Listeners are called in registration order for each status code. setOnPlayerListener adds
     * without a duplicate check, so a listener registered twice is called twice per event.
     */
    public List<VideoPlayerListener> listhandle = new ArrayList<>();
    protected boolean isPlaying = false;
    /**
     * Index into videoPlayObjs that is handed to every listener callback. playVideobj sets it once
     * an entry's model is built, and befCacheVideo resets it to 0.
     */
    private int nowPlay = 0;// 播放第几个视频
    public boolean isHandModePause = false;
    public int configDuration = -1;
    /**
     * showLoading decides whether setLiveReplayLoading shows the cover's loading icon. setPoster
     * and showPlayCenterButton store showPlayBtn.
     */
    public boolean showCover = true, showPlayBtn = true, showLoading = true;
    /**
     * Kept as a field so the asynchronous Glide callback in initBgAndLogo writes to the view found
     * by the latest call.
     */
    ImageView tempImageView;
    public Object data;
    public int currentMediaIndex = 0;// 当前第几集
    /**
     * Set true only when status 2 arrives while the model's isCallStop flag is clear. It is reset
     * whenever playVideobj or befCacheVideo starts an entry.
     */
    public boolean isComplete = false;// 是否播放完成
    /**
     * Cached from getmValnoVel() in init and null before init runs. Every delegate that reaches
     * the VOD player goes through it.
     */
    private ValnoVelImpl valnoVel;
    /**
     * Parsed from a string resource in init. It is placed on the model only when an entry is
     * played by fileId, and a non-numeric resource makes the parse throw during construction.
     */
    private int appid;
    public ControllerView controlBarViewControl;
    public TXCloudVideoView txCloudVideoView;
    /**
     * Deferred start action built by playVideobj when auto-play is off. It is attached to the
     * cover's play icon, run by playCache, and cleared when an entry starts automatically.
     */
    private View.OnClickListener playCachePlay;
    /**
     * Mirrors the last argument to displayQualityBtn. playVideobj and getPlayModel read it to
     * choose between a multi-URL model and a single URL.
     */
    private boolean enableMoreQuality = false;

    public VideoPlayer(Context context) {
        super(context);
        init();
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Adapter that exposes media-player style method names and routes each one to the outer view
     * or its VOD player. It holds no state of its own.
     */
    public class SuperMediaPlayer {

        /**
         * Only the left volume is used, scaled from 0..1 to the player's 0..100. For example, 0.5f
         * becomes 50.
         */
        public void setVolume(float leftVolume, float rightVolume) {
            // 只能设置一边
            valnoVel.getmVodPlayer().setAudioPlayoutVolume((int) (leftVolume * 100));
        }

        public boolean isPlaying() {
            return valnoVel.getmVodPlayer().isPlaying();
        }

        public void pause() {
            onPause();
        }

        public void start() {
            onResume();
        }

        /**
         * Qualified with VideoPlayer.this because an unqualified stop() here would resolve to this
         * inner method and call itself.
         */
        public void stop() {
            VideoPlayer.this.stop();
        }

        /**
         * Qualified for the same reason as stop(): an unqualified release() would resolve to this
         * inner method.
         */
        public void release() {
            VideoPlayer.this.release();
        }

    }

    /**
     * Created in init after valnoVel is assigned, because its methods reach the player through
     * that field.
     */
    public SuperMediaPlayer mediaPlayer;// 媒体播放器对象

    public class ControllerView {

        /**
         * Returns the window-mode controller from the base view.
         */
        public View getTxController() {
            return getmWindowPlayer();
        }
    }

    /**
     * Callback that colseVideo's hide button invokes after the player has been removed from its
     * parent and stopped.
     */
    public interface CloseWebVideo {
        void closeVideo();
    }

    public long getDuration() {
        // The cast to long drops any fractional part the player reports, so 12.9 becomes 12.
        return (long) valnoVel.getmVodPlayer().getDuration();
    }

    /**
     * videoPause is true only after status 1 and is cleared by every other status code.
     * getcurrentPlayPosition and isPasue read it.
     */
    public boolean pagePause = false, videoPause = false;


    public void setAutoPlay(boolean isAuto) {
        // isAutoPlay decides whether playVideobj starts an entry immediately or waits for a tap.
        // The same value is pushed into the model so both stay in step.
        isAutoPlay = isAuto;
        begin = true;
        getmValnoVel().setAutoPlay(isAuto);
    }

    // 切换全屏/窗口模式
    public void setFullScreen(boolean fullScreen) {

        // Routed through mControllerCallback, so switching from code takes the same path as the
        // controller's own full-screen button.
        if (fullScreen) {
            mControllerCallback.onSwitchPlayMode(ValnoVelDef.PlayerMode.FULLSCREEN);
        } else {
            mControllerCallback.onSwitchPlayMode(ValnoVelDef.PlayerMode.WINDOW);
        }
    }

    /**
     * stop playback and release the SuperMediaPlayer
     */
    public void stopPlayback() {
        // Stops and then releases the player. Release also unregisters from EventBus, so
        // afterwards this view no longer reacts to other players' state events.
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    /**
     * Every constructor calls init after super, so the window, full-screen and cover views from
     * the base class already exist here.
     */
    private void init() {
        // 弹幕按钮监听
        try {
            // If the window controller throws, the full-screen hookup is skipped and the exception
            // is only printed, so init continues.
            getmWindowPlayer().setDanmuButtonListener(this);
            getmFullScreenPlayer().setDanmuButtonListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must run before any SuperMediaPlayer or callback method, because they dereference
        // valnoVel.
        valnoVel = getmValnoVel();
        mediaPlayer = new SuperMediaPlayer();// 初始化媒体播放器

        displayDanmakuBtn(false);// 默认不显示弹幕按钮
        displayPrintScreenBtn(false);// 默认不显示截屏按钮
        // 默认显示更多
        displayMore(true);
        // Passes a five-slot flag array to the base view with only the third slot set.
        setEnableMoreButtons(new int[]{0, 0, 1, 0, 0});
        // 默认显示切换清晰度按钮
        displayQualityBtn(true);

        // 读取app_id
        appid = Integer.valueOf(getContext().getString(R.string.super_play_app_id));

        // 广播注册

        EventBus.getDefault().register(this);


        // Receives an int status from the base view. Only status 1 sets videoPause; every other
        // code, including those handled only by default, clears it. Each listener call receives
        // nowPlay, the index of the entry last started.
        setPlayCallback(new CodeSnippet() {
            @Override
            public void code(Object data) {
                switch ((int) data) {
                    case 0:    //视频播放开始

                        videoPause = false;
                        // State 1 tagged with this view's id makes every other registered
                        // VideoPlayer pause in changePlay, while this instance ignores its own
                        // event.
                        EventBus.getDefault().post(new ChangePlayStateEvent(1, getPlayId()));
                        for (VideoPlayerListener videoPlayerListener :
                                listhandle) {
                            videoPlayerListener.onPrepared(nowPlay);
                        }

                        break;
                    case 3:

                        videoPause = false;
                        break;
                    case 4:
                        videoPause = false;
                        break;
                    case 5:

                        videoPause = false;
                        break;
                    case 8:    //视频播放显示第一帧
                        videoPause = false;
                        for (VideoPlayerListener videoPlayerListener :
                                listhandle) {
                            // Each first-frame call is wrapped on its own so a throwing listener
                            // does not stop later ones. The onPrepared, onError and onpause calls
                            // are not wrapped, so a throw there skips the remaining listeners.
                            try {
                                videoPlayerListener.onFirstFrames(nowPlay);
                            } catch (Throwable e) {
                            }
                        }
                        break;
                    case -1:    //视频播放失败
                        for (VideoPlayerListener videoPlayerListener :
                                listhandle) {
                            videoPlayerListener.onError(nowPlay, 0, 0);
                        }

                        videoPause = false;
                        break;
                    case 1:
                        videoPause = true;
                        for (VideoPlayerListener videoPlayerListener :
                                listhandle) {
                            videoPlayerListener.onpause(nowPlay);
                        }

                        break;
                    case 6:
                        videoPause = false;
                        //切换了全屏
                        for (VideoPlayerListener videoPlayerListener :
                                listhandle) {
                            // isFull() is read when the callback fires, so listeners get the mode
                            // after the switch.
                            videoPlayerListener.ontoggleFullScreen(nowPlay, isFull());
                        }
                        break;
                    case 2:
                        videoPause = false;
                        // isCallStop separates a stop the model has flagged from a natural end.
                        // When it is set, the flag is cleared and listeners get onstop. Otherwise
                        // isComplete is set and listeners get oncomplete, so the next status 2
                        // without the flag counts as completion.
                        if (valnoVel.isCallStop) {
                            valnoVel.isCallStop = false;
                            for (VideoPlayerListener videoPlayerListener :
                                    listhandle) {
                                videoPlayerListener.onstop(nowPlay);
                            }
                        } else {
                            isComplete = true;
                            for (VideoPlayerListener videoPlayerListener :
                                    listhandle) {
                                videoPlayerListener.oncomplete(nowPlay);
                            }
                        }
                        break;
                    default:
                        videoPause = false;
                        break;
                }
            }
        });
    }

    public void setDanmuVisibility(int visibility) {
        // If the window lookup throws, the full-screen button keeps its old visibility.
        try {
            getmWindowPlayer().getIv_danmu().setVisibility(visibility);
            getmFullScreenPlayer().getIv_danmu().setVisibility(visibility);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean getDanmuButtonState() {
        // Reads only the window button, which is enough because onDanmuSwitchChange always sets
        // both buttons to the same selected state.
        return getmWindowPlayer().getIv_danmu().isSelected();
    }

    public void hideButtonBack() {
        // Only the cover's stateLayout is null-checked. Any other missing view throws, the catch
        // prints it, and the lookups after it are skipped.
        try {
            getmWindowPlayer().findViewById(R.id.valnovel_iv_back).setVisibility(View.GONE);
            getmWindowPlayer().findViewById(R.id.small_floating).setVisibility(View.GONE);
            getCoverView().findViewById(R.id.valnovel_iv_back).setVisibility(View.GONE);
            if (getCoverView().findViewById(R.id.stateLayout) != null){
                getCoverView().findViewById(R.id.stateLayout).setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the window's hide button and wires it to detach the given player from its parent, stop
     * it and invoke the callback. If the player is null or already detached, the click does
     * nothing and the callback is not invoked.
     */
    public void colseVideo(final RelativeLayout rlWebVideo,final VideoPlayer videoPlayer,final CloseWebVideo colseVideo) {
        getmWindowPlayer().findViewById(R.id.valnovel_iv_hide).setVisibility(View.VISIBLE);
        getmWindowPlayer().findViewById(R.id.valnovel_iv_hide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoPlayer != null && videoPlayer.getParent() != null) {
                    ((ViewGroup) videoPlayer.getParent()).removeView(videoPlayer);
                    videoPlayer.stop();
                    colseVideo.closeVideo();
                }
            }
        });
    }

    /**
     * 设置更多
     */
    public void setMoreClick(OnClickListener moreClick) {
        // The window and full-screen controllers use different ids for their more button, iv_more
        // and valnovel_iv_more.
        try {
            getmWindowPlayer().findViewById(R.id.iv_more).setOnClickListener(moreClick);
            getmFullScreenPlayer().findViewById(R.id.valnovel_iv_more).setOnClickListener(moreClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏更多
     */
    public void hideMore() {
        // Not wrapped in try, so a missing view here throws to the caller.
        getmWindowPlayer().findViewById(R.id.iv_more).setVisibility(View.GONE);
        getmWindowPlayer().findViewById(R.id.small_floating).setVisibility(View.GONE);
        getmFullScreenPlayer().findViewById(R.id.valnovel_iv_more).setVisibility(View.GONE);
    }

    /**
     * 设置返回监听
     */
    public void setBackClick(OnClickListener backClick) {
        try {
            // One listener serves the window back button and the cover back button.
            getmWindowPlayer().findViewById(R.id.valnovel_iv_back).setOnClickListener(backClick);
            getCoverView().findViewById(R.id.valnovel_iv_back).setOnClickListener(backClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置备播放地址
     */
    public void setStandbyUrl(OnClickListener onClickListener) {
        try {
            // Wires the same source-switch listener to the valnovel_iv_view button in both modes,
            // whose visibility setViewShow controls.
            getmWindowPlayer().findViewById(R.id.valnovel_iv_view).setOnClickListener(onClickListener);
            getmFullScreenPlayer().findViewById(R.id.valnovel_iv_view).setOnClickListener(onClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 回去全屏状态下的切换线路的view
     */
    public View getFullTagView() {

        // Returns null when the full-screen layout has no view with this id.
        return getmFullScreenPlayer().findViewById(R.id.standby_fullview_layout);
    }

    /**
     * 切换播放源控制是否展示
     */
    public void setViewShow(boolean isShow) {

        try {
            if (isShow) {
                getmWindowPlayer().findViewById(R.id.valnovel_iv_view).setVisibility(VISIBLE);
                getmFullScreenPlayer().findViewById(R.id.valnovel_iv_view).setVisibility(VISIBLE);
            } else {
                getmWindowPlayer().findViewById(R.id.valnovel_iv_view).setVisibility(GONE);
                getmFullScreenPlayer().findViewById(R.id.valnovel_iv_view).setVisibility(GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Touches only the window controller, because the floating button is looked up only there.
     */
    public void setSmallFloatShow(boolean isShow) {
        if (isShow) {
            getmWindowPlayer().findViewById(R.id.small_floating).setVisibility(VISIBLE);
        } else {
            getmWindowPlayer().findViewById(R.id.small_floating).setVisibility(GONE);

        }
    }

    /**
     * 设置重新播放按钮隐藏
     */
    public void setReplayButtonGone() {
        // Hides the replay button in both modes. Missing views are not caught.
        getmWindowPlayer().findViewById(R.id.valnovel_iv_replay).setVisibility(GONE);
        getmFullScreenPlayer().findViewById(R.id.valnovel_iv_replay).setVisibility(GONE);
    }

    /**
     * 设置悬浮窗
     */
    public void setSmallFloat(OnClickListener backClick) {
        try {
            getmWindowPlayer().findViewById(R.id.small_floating).setOnClickListener(backClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the flag unchanged to the base setEnableDanmu.
     */
    public void setDamuEnable(boolean isEnable) {
        setEnableDanmu(isEnable);
    }

    public void seek(long time) {
        // Unlike the other delegates, this one checks the VOD player for null. The cast to int
        // truncates, so positions beyond Integer.MAX_VALUE wrap to a wrong value.
        if (valnoVel.getmVodPlayer() != null) {
            valnoVel.getmVodPlayer().seek((int) time);
        }
    }

    public void showVideoTitleInfo(String videoTitle) {
        getmFullScreenPlayer().findViewById(R.id.valnovel_tv_title).setVisibility(View.VISIBLE);
        getmWindowPlayer().findViewById(R.id.valnovel_tv_title).setVisibility(View.VISIBLE);
        // The cover's top bar is shown only while hiddenCoverTitle has not cleared
        // isShowCoverTitle.
        if (isShowCoverTitle) {

            getCoverView().findViewById(R.id.cover_top).setVisibility(View.VISIBLE);
        }
        updateTitle(videoTitle);

    }


    /**
     * True only when both counters have reached 2. For example, 2 quality changes and 1
     * orientation switch gives false, while 3 and 2 gives true.
     */
    public boolean isNeedReset() {
        int qualityCount = getmValnoVel().getChangeQuaCount();
        int horCount = getmValnoVel().getSwitchHorCount();
        return qualityCount >= 2 && horCount >= 2;
    }

    /**
     * 设置是否显示弹幕按钮
     */
    public void displayDanmakuBtn(boolean display) {
        // Only the full-screen controller carries this button.
        if (display)
            getmFullScreenPlayer().findViewById(R.id.valnovel_iv_danmuku).setVisibility(View.VISIBLE);
        else
            getmFullScreenPlayer().findViewById(R.id.valnovel_iv_danmuku).setVisibility(View.GONE);


    }

    /**
     * 设置清晰度按钮是否可用
     *
     * @param enableMoreQuality
     */
    public void displayQualityBtn(boolean enableMoreQuality) {
        // The stored flag is what playVideobj and getPlayModel check. The speed label is shown or
        // hidden together with the quality label.
        this.enableMoreQuality = enableMoreQuality;
        if (enableMoreQuality) {
            getmFullScreenPlayer().findViewById(R.id.valnovel_tv_quality).setVisibility(View.VISIBLE);
            getmFullScreenPlayer().findViewById(R.id.valnovel_tv_speed).setVisibility(View.VISIBLE);
        } else {
            getmFullScreenPlayer().findViewById(R.id.valnovel_tv_quality).setVisibility(View.GONE);
            getmFullScreenPlayer().findViewById(R.id.valnovel_tv_speed).setVisibility(View.GONE);
        }
    }

    public void setChooseVisibility(int visible) {

        // Takes a raw View visibility constant for the full-screen choose button.
        getmFullScreenPlayer().findViewById(R.id.valnovel_tv_choose).setVisibility(visible);
    }

    public void setVideosString(String videoJson, boolean isSortDesc) {


        // fastjson parses the string as a JSON array of ProgramBean, and malformed JSON throws to
        // the caller. The parsed list and the sort flag go to the full-screen player.
        List<ProgramBean> mData = JSON.parseArray(videoJson, ProgramBean.class);
        getmFullScreenPlayer().setProgramBeanList(mData, isSortDesc);
    }

    public void setChooseCallback(FullScreenPlayer.ChooseCallback chooseCallback) {
        // Passed straight to the full-screen player.
        getmFullScreenPlayer().setChooseCallback(chooseCallback);
    }

    public void noticeChoosePos(int pos) {
        // Passed straight to the full-screen player.
        getmFullScreenPlayer().noticeChoosePos(pos);
    }

    /**
     * 设置截屏按钮是否可用
     *
     * @param display
     */
    public void displayPrintScreenBtn(boolean display) {


        // Only the full-screen controller carries the snapshot button.
        if (display)
            getmFullScreenPlayer().findViewById(R.id.valnovel_iv_snapshot).setVisibility(View.VISIBLE);
        else
            getmFullScreenPlayer().findViewById(R.id.valnovel_iv_snapshot).setVisibility(View.GONE);


    }

    /**
     * 设置更多按钮是否可用
     *
     * @param display
     */
    public void displayMore(boolean display) {
        // isLive wins over display, so a live player always hides this button. init runs when
        // isLive is still false, so the button starts visible.
        if (display && !isLive)
            getmFullScreenPlayer().findViewById(R.id.valnovel_iv_more).setVisibility(View.VISIBLE);
        else
            getmFullScreenPlayer().findViewById(R.id.valnovel_iv_more).setVisibility(View.GONE);
    }

    public void hiddenController() {
        // Hides only the window controller and marks it just-hidden, unlike hiddenControllerTmp
        // which hides both without the mark.
        getmWindowPlayer().hide();
        getmWindowPlayer().setJustHidden(true);
    }

    public void hiddenControllerTmp() {
        getmWindowPlayer().hide();
        getmFullScreenPlayer().hide();
    }


    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        // Also records the colour in the base view's lastBackgroundColor.
        lastBackgroundColor = color;
    }

    public void setFullScreenBtnVisible(int visibility) {

        // Takes a raw visibility constant for the window's full-screen button.
        getmWindowPlayer().findViewById(R.id.valnovel_iv_fullscreen).setVisibility(visibility);
    }

    public void setJustHiddenControllerClick(CodeSnippet codeSnippet) {
        // Hands the snippet to the window controller.
        getmWindowPlayer().setPlayClickLins(codeSnippet);
    }

    public void setOnPlayerListener(VideoPlayerListener handle) {
        // Adds rather than replaces, so earlier listeners keep receiving events.
        listhandle.add(handle);
    }


    public List<VideoPlayObj> getMediaObjs() {
        // Returns the playlist object itself. Changes made through it shift the indices that
        // playVideobj uses.
        return videoPlayObjs;
    }

    public void playCache() {
        // Runs the deferred start built by playVideobj. It does nothing if no entry is waiting,
        // for example after an auto-play start.
        if (playCachePlay != null) {
            playCachePlay.onClick(this);
        }
    }

    public void addMediaObjs(VideoPlayObj mediaObj) {
        // Appending does not start playback. playVideobj must be called with the new index.
        videoPlayObjs.add(mediaObj);

    }

    public void playVideoWithUrl(String url) {
        // Null or empty URLs are logged and ignored, and nothing is added to the playlist.
        if (TextUtils.isEmpty(url)) {
            Log.e("playVideoWithUrl", "url is null!");
            return;
        }
        // Wraps the URL as a single-line entry with one fixed quality label. With two entries
        // already queued, it becomes index 2 and is played immediately.
        VideoPlayObj videoPlayObj = new VideoPlayObj();
        ArrayList<VideoPlayObj.VideoLineItem> videoLineItems = new ArrayList<>();
        VideoPlayObj.VideoLineItem v = new VideoPlayObj.VideoLineItem();
        v.setAddress(url);
        v.setQuality("标清");
        videoLineItems.add(v);
        videoPlayObj.setMediaItem(videoLineItems);
        videoPlayObjs.add(videoPlayObj);
        // The new entry is appended, and that last entry is played.
        VideoPlayer.this.playVideobj(videoPlayObjs.size() - 1);
    }

    public void playTest() {
        // Plays a fixed stream address through playVideoWithUrl.
        playVideoWithUrl(
                "http://player.juyun.tv/live/55418173.m3u8"
        );
    }

    public void playVideobj(final int current) {
        // An index at or beyond the playlist size is silently ignored. A negative index throws
        // from get, and the exception is caught and printed.
        if (current < videoPlayObjs.size()) {
            try {

                VideoPlayObj videoPlayObj = videoPlayObjs.get(current);

                String videoId = videoPlayObj.getVId();
                ValnoVelModel playerModel = new ValnoVelModel();
                // vId 长度在 11~31 之间时按 fileId 播放
                if (!TextUtils.isEmpty(videoId) && videoId.length() > 10 && videoId.length() < 32) {
                    // Playback by fileId uses appid and skips the line addresses. The auto-play
                    // and deferred paths still read the first line's audio URL and state, so the
                    // entry still needs at least one line.
                    ValnoVelVideoId vid = new ValnoVelVideoId();
                    vid.fileId = videoId;
                    playerModel.appId = appid;
                    playerModel.videoId = vid;
                } else {

                    // With an empty line list, get(0) throws here, the outer catch prints it, and
                    // nothing plays.
                    String url = videoPlayObj.getMediaItem().get(0).getAddress();
                    if (url == null) {
                        Log.e("videoPlay", "not found url");
                        return;
                    }
                    // 允许多清晰度
                    if (videoPlayObj.getMediaItem().size() > 0 && enableMoreQuality) {
                        // Each line becomes one quality option, and the first is the default.
                        // getPlayModel picks the middle line instead.
                        playerModel.multiURLs = new ArrayList<>();
                        for (MediaVideoItem item : videoPlayObj.getMediaItem()) {
                            playerModel.multiURLs.add(new ValnoVelModel.ValnoVelURL(item.getAddress(), item.getQuality()));
                        }
                        playerModel.playDefaultIndex = 0;
                    } else {// 若没有多个清晰度
                        // Calling displayQualityBtn(false) also clears enableMoreQuality, so later
                        // entries stay single-URL until something calls displayQualityBtn(true),
                        // as setLive(false) does.
                        displayQualityBtn(false);
                        playerModel.url = url;
                    }
                    Log.e("videoPlay", "valnoVelModel.url" + url);
                }
                playerModel.title = videoPlayObj.title;
                // The indices and completion flag change only after a model has been built. An
                // early return above leaves the previous entry's values in place.
                nowPlay = current;
                currentMediaIndex = current;
                isComplete = false;

                if (isAutoPlay) {
                    // Any older deferred start is dropped. The loading icon replaces the play icon
                    // before playback begins.
                    playCachePlay = null;
                    getCoverView().findViewById(R.id.cover_loading_icon).setVisibility(View.VISIBLE);
                    getCoverView().findViewById(R.id.dynamic_play_icon).setVisibility(View.GONE);
                    playWithModel(playerModel, ((VideoPlayObj.VideoLineItem) videoPlayObj.getMediaItem().get(0)).getAudioUrl(), ((VideoPlayObj.VideoLineItem) videoPlayObj.getMediaItem().get(0)).getMicroState());
                    Log.e("videoPlay wokao", "not valnoVelModel" + playerModel.toString());
                } else {
                    // 手动播放

                    playCachePlay = new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 显示加载
                            getCoverView().findViewById(R.id.cover_loading_icon).setVisibility(View.VISIBLE);
                            // 隐藏播放按钮
                            getCoverView().findViewById(R.id.dynamic_play_icon).setVisibility(View.GONE);
                            isAutoPlay = true;
                            getmValnoVel().setAutoPlay(isAutoPlay);
                            valnoVel.getmVodPlayer().setAutoPlay(true);
                            playWithModel(playerModel, ((VideoPlayObj.VideoLineItem) videoPlayObj.getMediaItem().get(0)).getAudioUrl(), ((VideoPlayObj.VideoLineItem) videoPlayObj.getMediaItem().get(0)).getMicroState());
                            Log.e("videoPlay", "valnoVelModel url" + String.valueOf(playerModel));
                        }
                    };
                    // A tap first turns auto-play on in this view, the model and the VOD player,
                    // so entries started later play without another tap. playCache runs the same
                    // action.
                    getCoverView().findViewById(R.id.dynamic_play_icon).setOnClickListener(playCachePlay);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    public void befCacheVideo() {
        // Prepares only the first playlist entry, passing no audio URL and a fixed state of 3. An
        // empty playlist does nothing.
        if (videoPlayObjs.size() > 0) {
            try {
                ValnoVelModel valnoVelModel = getPlayModel();
                nowPlay = 0;
                currentMediaIndex = 0;
                isComplete = false;
                // Auto-play is switched off before playWithModel so the model is handed over with
                // auto-play disabled. playCacheVideo later calls onResume.
                setAutoPlay(false);
                this.playWithModel(valnoVelModel, null, 3);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Always builds from entry 0. It returns null when the first line has no address, and throws
     * when the playlist or line list is empty.
     */
    private ValnoVelModel getPlayModel() {
        ValnoVelModel playerModel = new ValnoVelModel();
        VideoPlayObj videoPlayObj = videoPlayObjs.get(0);
        String videoId = videoPlayObj.getVId();

        // vId 长度在 11~31 之间时按 fileId 播放
        if (!TextUtils.isEmpty(videoId) && videoId.length() > 10 && videoId.length() < 32) {
            ValnoVelVideoId vid = new ValnoVelVideoId();
            vid.fileId = videoId;
            playerModel.appId = appid;
            playerModel.videoId = vid;
        } else {

            String url = videoPlayObj.getMediaItem().get(0).getAddress();
            if (url == null) {
                Log.e("videoPlay", "not found url");
                return null;
            }
            // 有其他清晰度
            if (videoPlayObj.getMediaItem().size() > 1 && enableMoreQuality) {
                playerModel.multiURLs = new ArrayList<>();
                for (MediaVideoItem item : videoPlayObj.getMediaItem()) {
                    playerModel.multiURLs.add(new ValnoVelModel.ValnoVelURL(item.getAddress(), item.getQuality()));
                }
                // Defaults to the middle line: 2 lines give index 1, 3 give 1, and 4 give 2. This
                // branch needs more than one line, unlike playVideobj's.
                playerModel.playDefaultIndex = videoPlayObj.getMediaItem().size() / 2;//中间清晰
            } else {// 若没有多个清晰度
                displayQualityBtn(false);
                playerModel.url = url;
            }
        }
        playerModel.title = videoPlayObj.title;
        return playerModel;
    }

    public void playCacheVideo() {
        // Resumes the entry prepared by befCacheVideo.
        onResume();
    }

    public void hiddenControllerBack() {
        try {
            // Same lookups as hideButtonBack, but without touching the cover's stateLayout.
            getmWindowPlayer().findViewById(R.id.valnovel_iv_back).setVisibility(View.GONE);
            getmWindowPlayer().findViewById(R.id.small_floating).setVisibility(View.GONE);
            getCoverView().findViewById(R.id.valnovel_iv_back).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cleared by hiddenCoverTitle. showVideoTitleInfo reads it before showing the cover's top bar.
     */
    private boolean isShowCoverTitle = true;

    public void hiddenCoverTitle() {
        try {
            isShowCoverTitle = false;
            getCoverView().findViewById(R.id.cover_top).setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public long getcurrentPlayPosition() {
        // Returns 0 when the player is neither playing nor paused. A paused item reads as its real
        // position.
        if (valnoVel.getmVodPlayer().isPlaying() || videoPause) {
            return (long) valnoVel.getmVodPlayer().getCurrentPlaybackTime();
        }
        return 0;
    }


    public boolean begin = true;

    /**
     * Delivered on the main thread only while registered, which lasts from init until release.
     * equals is called on this view's playId, so setPlayId must run before any event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePlay(ChangePlayStateEvent tt) {
        if (playId.equals(tt.getPlayerId())) {
            return;
        }

        switch (tt.getState()) {
            case 0:
                onResume();
                break;
            case 1:
                ValnoVelDef.PlayerState playerState = getmValnoVel().getPlayerState();
                // In SETTING_FINISH or LOADING, pauseAtStart is raised as well as calling pause().
                if (playerState == ValnoVelDef.PlayerState.SETTING_FINISH || playerState == ValnoVelDef.PlayerState.LOADING) {
                    pauseAtStart = true;
                }

                pause();
                break;
            case 2:
                stop();
                break;
            case 3:
                release();
                break;
        }
    }

    public void onUnregisterReceiver() {
    }

    public String getPlayId() {

        // changePlay compares this id with incoming events, and the status callback attaches it to
        // outgoing events.
        return playId;
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }

    public void pause() {
        // Same path as SuperMediaPlayer.pause.
        this.onPause();
    }

    public void start() {
        // Calls the base onResume directly.
        super.onResume();
    }


    /**
     * Defaults to true. The deferred play tap and setAutoPlay change it.
     */
    public boolean isAutoPlay = true;


    public void setPoster(String url) {
        // Loads the poster and forces the cover and its image visible. The image itself stays
        // hidden until the bitmap arrives or the load fails.
        showCover = true;
        initBgAndLogo(url);

        getCoverView().setVisibility(View.VISIBLE);
        getCoverImageView().setVisibility(View.VISIBLE);
    }


    /**
     * Shared default for cover loads. Failures show the common 16:9 placeholder.
     */
    private RequestOptions options =
            new RequestOptions().error(com.belriza.commonservicemodule.R.mipmap.icon_base_placeholder_16_9);

    // 加载封面图
    public void initBgAndLogo(String url) {

        RequestOptions blurOptions = RequestOptions.bitmapTransform(new CircleCrop())
                .transform(new BlurTransformation(getContext()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(100, 100);

        // Hides the cover image so it stays hidden until the new bitmap arrives or the load fails.
        tempImageView = getCoverView().findViewById(R.id.valnovel_cover_image);
        tempImageView.setVisibility(View.INVISIBLE);

        if (tempImageView != null)
            tempImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // An empty URL leaves the image invisible and starts no request.
        if (TextUtils.isEmpty(url)) return;

        // Loads as a Bitmap into a custom target so the scale type can follow the image's shape
        // before it is shown.
        Glide.with(getContext())
                .setDefaultRequestOptions(options)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        if (tempImageView != null) {
                            tempImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            if (resource != null) {
                                if (resource.getWidth() > 0 && resource.getHeight() > 0) {
                                    // Portrait images use FIT_CENTER so they are shown whole. For
                                    // example, 720x1280 fits, while 1280x720 and square images are
                                    // cropped to fill.
                                    if (resource.getHeight() > resource.getWidth()) {//  高大于宽
                                        tempImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                    } else {
                                        tempImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    }
                                } else {
                                    tempImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);//宽高无效时默认为这个
                                }
                                tempImageView.setImageBitmap(resource);
                                tempImageView.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // After a failure the view is made visible again with center crop, so the
                        // cover is not left hidden.
                        super.onLoadFailed(errorDrawable);
                        if (tempImageView != null) {
                            tempImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            tempImageView.setVisibility(View.VISIBLE);
                        }
                    }
                });


    }

    public void setPoster(String dynamicurl, boolean showPlayBtn, boolean needLoading) {
        // With the play button shown, the loading icon is always hidden. Without it, needLoading
        // decides whether loading shows.
        showCover = true;
        showLoading = needLoading;
        this.showPlayBtn = showPlayBtn;
        initBgAndLogo(dynamicurl);
        getCoverView().setVisibility(View.VISIBLE);
        if (showPlayBtn)
            getCoverView().findViewById(R.id.dynamic_play_icon).setVisibility(View.VISIBLE);
        else
            getCoverView().findViewById(R.id.dynamic_play_icon).setVisibility(View.GONE);

        if (showPlayBtn) {
            getCoverView().findViewById(R.id.cover_loading_icon).setVisibility(View.GONE);
        } else {
            if (needLoading) {
                getCoverView().findViewById(R.id.cover_loading_icon).setVisibility(View.VISIBLE);
            } else {
                getCoverView().findViewById(R.id.cover_loading_icon).setVisibility(View.GONE);
            }
        }
    }

    public void stop() {
        // Goes through the model, unlike stop(boolean), which calls the VOD player directly.
        valnoVel.stop();
    }

    @Override
    public void release() {
        try {

            // Unregisters first so no state event reaches a half-released view. A failure in
            // resetPlayer is printed and does not prevent super.release().
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            try {
                resetPlayer();
            } catch (Exception e) {
                e.printStackTrace();
            }

            super.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop(boolean state) {

        // Bypasses the model and passes the flag straight to the VOD player's stopPlay.
        valnoVel.getmVodPlayer().stopPlay(state);
    }

    public void discover(boolean isCover) {
        // Passes straight to the base displayCover.
        displayCover(isCover);
    }

    public void setConfigDuration(int configDuration) {
        // Only stores the value.
        this.configDuration = configDuration;
    }

    public void resume_button_playstatus() {
        // Same path as the controller's own resume button.
        mControllerCallback.onResume();
    }

    public void pause_button_playstatus() {
        // Same path as the controller's own pause button.
        mControllerCallback.onPause();
    }

    public void resume_plays() {
        // Identical to resume_button_playstatus.
        mControllerCallback.onResume();
    }

    public boolean isPlaying() {

        // Reads the VOD player directly.
        return valnoVel.getmVodPlayer().isPlaying();
    }

    public boolean isAutoPlay() {

        return isAutoPlay;
    }

    public void hideVideoTitle() {

        // Hides the title in both modes.
        getmFullScreenPlayer().findViewById(R.id.valnovel_tv_title).setVisibility(View.GONE);
        getmWindowPlayer().findViewById(R.id.valnovel_tv_title).setVisibility(View.GONE);

    }

    public void showVideoTitle() {
        getmFullScreenPlayer().findViewById(R.id.valnovel_tv_title).setVisibility(View.VISIBLE);
        getmWindowPlayer().findViewById(R.id.valnovel_tv_title).setVisibility(View.VISIBLE);
    }

    public void showPlayCenterButton(boolean show) {
        // Only stores the flag. The cover's play icon is not changed here.
        this.showPlayBtn = show;
    }

    public void centerBigPlayClick() {
    }

    public void setTitleMargin(int left, int top, int right, int bottom) {
    }

    public void setControlanthologyEnable(boolean isok) {
    }

    public void setPosterClickListener(OnClickListener clickListener) {
        // The listener goes on the whole cover view.
        getCoverView().setOnClickListener(clickListener);
    }

    public void showLoadingView() {
        // Affects only later setLiveReplayLoading calls.
        showLoading = true;
    }

    public void setLiveReplayLoading() {
        // Shows the loading icon only if showLoading was not cleared by hideLoadingView or
        // setPoster.
        if (showLoading) {
            getCoverView().findViewById(R.id.cover_loading_icon).setVisibility(View.VISIBLE);
        }
    }

    // 直播中状态
    public void setLiveTypePlaing() {

        // These lookups are not null-checked, so the window controller must contain the state
        // badge views. The badge gets an animated white circle, no side icon and a fixed tint on
        // its background.
        View viewState = getmWindowPlayer().findViewById(R.id.stateLayout);
        ReadPlayView2 tvStateCircle = getmWindowPlayer().findViewById(R.id.readPlayView);
        TextView tvState = getmWindowPlayer().findViewById(R.id.stateText);
        tvStateCircle.setVisibility(View.VISIBLE);
        tvStateCircle.setPaintColor(Color.WHITE);
        tvStateCircle.start();

        tvState.setText("直播中");
        tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        viewState.setBackground(
                Utility.tintDrawable(
                        Color.parseColor("#FF8714"),
                        ContextCompat.getDrawable(tvState.getContext(), com.belriza.commonservicemodule.R.drawable.micro_live_play_state_bg)
                )
        );

        tvState.setCompoundDrawablePadding(5);

    }


    public void setLiveTypeReply() {

        // Shows the cover loading icon, hides the animated circle and puts the replay icon at the
        // start of the badge text.
        getCoverView().findViewById(R.id.cover_loading_icon).setVisibility(View.VISIBLE);

        View viewState = getmWindowPlayer().findViewById(R.id.stateLayout);
        ReadPlayView2 tvStateCircle = getmWindowPlayer().findViewById(R.id.readPlayView);
        TextView tvState = getmWindowPlayer().findViewById(R.id.stateText);
        tvStateCircle.setVisibility(View.GONE);
        tvState.setText("回看");
        tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(
                        viewState.getContext(), com.belriza.commonservicemodule.R.mipmap.icon_live_huikan_tag), null, null,
                null);
        viewState.setBackground(
                Utility.tintDrawable(
                        Color.parseColor("#7D6E6958"),
                        ContextCompat.getDrawable(viewState.getContext(), com.belriza.commonservicemodule.R.drawable.micro_live_play_state_bg)
                )
        );

        tvState.setCompoundDrawablePadding(5);

    }

    public void hideLoadingView() {
        // Affects only later setLiveReplayLoading calls.
        showLoading = false;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public boolean isPasue() {
        // Returns videoPause, which the status callback keeps current.
        return videoPause;
    }

    public void setIsShowReplay(boolean isShowRep) {
        // Does nothing when the full-screen player has not been created.
        if (mFullScreenPlayer != null) {
            mFullScreenPlayer.setShowReplay(isShowRep);
        }
    }

    public void toggleFullScreenEnable(boolean isEnable) {
    }

    /**
     * Declared here but initialised before init runs, so displayMore in init sees false.
     */
    private boolean isLive = false;// 是否是直播

    public boolean isLive() {
        return isLive;
    }

    public void setTimeLabelShowHour(boolean canShow) {
    }

    public void setErrorViewVisible(int visibility) {


    }

    public void setTopControlViewVisible(int visibility) {
    }

    public void showWeiBo() {
        // Makes the window's state badge visible. setLive(false) hides it again.
        getmWindowPlayer().findViewById(R.id.stateLayout).setVisibility(VISIBLE);
    }

    public boolean isLiveReplay = false;

    // 设置直播
    public void setLive(boolean isLiveA) {

        isLive = isLiveA;
        // valnoVel is assigned in init, so this check matters only for calls made during super
        // construction.
        if (valnoVel != null) {
            valnoVel.setLive(isLive);
            Log.e("videoPlay", "microState111" + isLive);
        }
        // Live mode hides the time labels and seek bar with INVISIBLE, which keeps their layout
        // space, and turns the quality button off. Non-live mode restores them, hides the state
        // badge and turns quality back on, which also sets enableMoreQuality again.
        if (isLive) {
            if (getmFullScreenPlayer() != null) {
                getmFullScreenPlayer().setLive(isLive);
                getmFullScreenPlayer().findViewById(R.id.valnovel_iv_more).setVisibility(View.GONE);
                getmFullScreenPlayer().findViewById(R.id.valnovel_tv_current).setVisibility(INVISIBLE);
                getmFullScreenPlayer().findViewById(R.id.valnovel_seekbar_progress).setVisibility(INVISIBLE);
                getmFullScreenPlayer().findViewById(R.id.valnovel_tv_duration).setVisibility(View.INVISIBLE);

            }
            if (getmWindowPlayer() != null) {
                getmWindowPlayer().setLive(isLive);
                getmWindowPlayer().findViewById(R.id.valnovel_tv_current).setVisibility(INVISIBLE);

                getmWindowPlayer().findViewById(R.id.valnovel_seekbar_progress).setVisibility(INVISIBLE);
                getmWindowPlayer().findViewById(R.id.valnovel_tv_duration).setVisibility(View.INVISIBLE);
            }
            displayQualityBtn(false);

        } else {
            if (getmFullScreenPlayer() != null) {
                getmFullScreenPlayer().setLive(isLive);
                getmFullScreenPlayer().findViewById(R.id.valnovel_iv_more).setVisibility(View.VISIBLE);
                getmFullScreenPlayer().findViewById(R.id.valnovel_tv_current).setVisibility(VISIBLE);

                getmFullScreenPlayer().findViewById(R.id.valnovel_seekbar_progress).setVisibility(VISIBLE);
                getmFullScreenPlayer().findViewById(R.id.valnovel_tv_duration).setVisibility(View.VISIBLE);
            }
            if (getmWindowPlayer() != null) {
                getmWindowPlayer().setLive(isLive);
                getmWindowPlayer().findViewById(R.id.valnovel_tv_current).setVisibility(VISIBLE);

                getmWindowPlayer().findViewById(R.id.valnovel_seekbar_progress).setVisibility(VISIBLE);
                getmWindowPlayer().findViewById(R.id.valnovel_tv_duration).setVisibility(View.VISIBLE);
                getmWindowPlayer().findViewById(R.id.stateLayout).setVisibility(View.GONE);

            }
            displayQualityBtn(true);

        }


    }

    public void showTxController(boolean isShow) {


    }

    public void setvideoQualityTitleViseble(int visibility) {
    }

    private ArrayList<HashMap<String, List<? extends MediaProgramItem>>> ProgramListItem = new ArrayList<>();

    public void addProgramListItem(ArrayList<HashMap<String, List<? extends MediaProgramItem>>> listItems) {
        // Replaces the stored list wholesale rather than appending.
        ProgramListItem.clear();
        ProgramListItem.addAll(listItems);
    }

    public void hideprogrammeList() {
    }

    public void setCollectionchecked(boolean isChecked) {
    }

    public void setOnProgramClickListener(ProgramClickListener listener) {
    }

    public void setonCollectionListener(Object listener) {
    }

    public void setAdCliclkListenter(Object listener) {
    }

    public void setControlProgrammeAlarmEnable(boolean enable) {
    }

    public void setCollectionBtnVisible(boolean isShowCollection) {
    }

    public void setShareBtnVisible(boolean isShowShare) {
    }

    public void setFullBackground(String url) {
        // Unlike setIsShowReplay, this does not check for null, so the full-screen player must
        // already exist.
        mFullScreenPlayer.setBackground(url);
    }


    /**
     * Optional outside listener. onDanmuSwitchChange skips it while it is null.
     */
    private OnDanmuSwitchChangeListener listener;

    public void setOnDanmuSwitchChangeListener(OnDanmuSwitchChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDanmuSwitchChange(boolean isOpen) {
        // Both buttons are synced before the outside listener hears of the change, so
        // getDanmuButtonState already reports the new value.
        getmWindowPlayer().getIv_danmu().setSelected(isOpen);
        getmFullScreenPlayer().getIv_danmu().setSelected(isOpen);
        if (listener != null) {
            listener.onDanmuSwitchChange(isOpen);
        }
    }

    public void setShareOnItemClick(Object shareOnItemClick) {
    }

    public void setNonWifiTipsMainColor(int nonWifiTipsMainColor) {
    }

    public void setShareItemData(List<Object> mItemData) {
    }

    public void setShareAndMoreButtonGone() {
    }

    public void setIsLving(boolean isLiving){
        // Stores the flag in the base view's isLiving and passes it to setLiving.
        this.isLiving=isLiving;
        setLiving(isLiving);
        Log.e("cunlema9",isLiving+"");
    }
}
