/*
 * Plays audio from an ordered queue of MediaMusicItem entries, or from one URL, through an
 * ijkplayer IMediaPlayer. When a track ends it plays the next item in order, loops the queue,
 * repeats the item or picks a random one. play() builds a new player for each item, turns the
 * item's address and CDN fields into a URL through URLAuth, and prepares it asynchronously.
 * EventHandle receives the player's callbacks, updates mCurrentState and mTargetState, and passes
 * each event to every registered PlayerListener. A MediaHandle loop on message 14 polls position
 * and duration every 500 ms while playing and reports them through onSeek.
 */
package com.fenralia.app.cloud.ijkplayersdk.music;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;
import android.util.Log;

import com.fenralia.app.cloud.ijkplayers.listener.PlayerEventHandle;
import com.fenralia.app.cloud.ijkplayers.listener.PlayerListener;
import com.fenralia.app.cloud.ijkplayersdk.auth.URLAuth;
import com.fenralia.app.cloud.ijkplayersdk.obj.MediaMusicItem;
import com.fenralia.app.cloud.ijkplayersdk.untils.Shuffle;
import com.fenralia.app.sb.sbplayer.utils.PlayerTools;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 1.支持随机播放、顺序播放、单曲循环、循环播放
 */
public class MusicPlayer implements PlayerInterface {
    private static String TAG = "VLCMusic";
    PhoneStateListener mPhoneStateListener;
    /**
     * The queue that currentMediaIndex points into; only the single-item addMediaObjs overload
     * filters out duplicates.
     */
    private LinkedList<MediaMusicItem> videoLines = new LinkedList<>();//待播放列表
    /**
     * Can briefly sit outside the list, for example right after playnext() and before next() wraps
     * it back to 0.
     */
    private int currentMediaIndex = 0; //当前播放的视频的指针位置
    /**
     * When this is a MediaMusicItemobj made by play(String), play() ignores the queue and plays
     * that URL.
     */
    private MediaMusicItem mediaMusicItem;
    /**
     * Replaced by play() for each item; null before the first play and after release(boolean) or
     * stopPlayback().
     */
    private IMediaPlayer mediaPlayer;

    /**
     * Read only by playEnd(), so a change takes effect at the next track completion.
     */
    private PlayCode mPlayCode = PlayCode.ORDER_PLAY; //播放模式，默认为列表顺序播放
    /**
     * When positive, getDuration() returns this value instead of the player's own duration.
     */
    private int configDuration = -1; //配置视频总时长，可不设置
    /**
     * Position in ms; play() seeks to it when it and videoDuration are both non-zero, and the
     * progress loop only moves it forward.
     */
    private int currentPlayPosition = 0; //记录播放位置,单曲循环

    /**
     * Filled once by the progress loop from the first positive getDuration(); seek() does nothing
     * while it is still 0.
     */
    private int videoDuration = 0;//记录播放时长
    /**
     * Set on completion and cleared on prepare; while true, seek() updates the stored position and
     * listeners but does not call seekTo.
     */
    private boolean isComplete = false;
    /**
     * setOnPlayerListener appends here without checking for duplicates, and clearData() empties
     * the list.
     */
    private List<PlayerListener> listhandle = new ArrayList<>();
    /**
     * While true, the progress loop neither updates currentPlayPosition nor reschedules itself;
     * full buffering, a completed seek or a skipped seek() clear it.
     */
    public boolean isSeekAction = false;
    /**
     * Set by seek() just before seekTo; it stops the progress loop copying the player position
     * until onSeekComplete or full buffering clears it.
     */
    protected boolean isHandSeek = false;
    int mPhoneEvents = 32;

    /**
     * Construction only runs init(); no IMediaPlayer exists until play() creates one.
     */
    public MusicPlayer(Context context) {
        init();
    }

    //步骤一 ：构建播放器，设置各种监听
    @Override
    public void init() {
        // One EventHandle is created here and serves as every callback of each player built later,
        // so both states start at IDLE.
        playEventHandle = new EventHandle();
        mCurrentState = STATE_IDLE;
        mTargetState = STATE_IDLE;
    }

    /**
     * Must run on each new mediaPlayer before prepareAsync, or that instance's prepare, completion
     * and error callbacks would not reach EventHandle.
     */
    private void setListener() {
        mediaPlayer.setOnBufferingUpdateListener(playEventHandle);
        mediaPlayer.setOnCompletionListener(playEventHandle);
        mediaPlayer.setOnErrorListener(playEventHandle);
        mediaPlayer.setOnInfoListener(playEventHandle);
        mediaPlayer.setOnPreparedListener(playEventHandle);
        mediaPlayer.setOnSeekCompleteListener(playEventHandle);
    }


    @Override
    public List<MediaMusicItem> getaddMediaObjs() {
        // Returns the live queue rather than a copy, so callers that change it also change what
        // play() and playEnd() see.
        return videoLines;
    }

    @Override
    public void addMediaObjs(List<MediaMusicItem> mMediaItem) {
        // Appends without a duplicate check, unlike the single-item overload.
        videoLines.addAll(mMediaItem);

    }

    @Override
    public void addMediaObjs(int i, List<MediaMusicItem> mMediaItem) {
        // currentMediaIndex is not moved, so inserting at or before it changes which item that
        // index names; LinkedList throws IndexOutOfBoundsException when i is negative or above
        // size.
        videoLines.addAll(i, mMediaItem);
    }

    @Override
    public void addMediaObjs(MediaMusicItem mMediaItem) {
        // contains() uses the items' equals(), which is identity unless the implementing class
        // overrides it.
        if (!videoLines.contains(mMediaItem)) {
            videoLines.add(mMediaItem);
        }
    }



    @Override
    public MediaMusicItem getMediaMusicItem() {
        return mediaMusicItem;
    }


    @Override
    public void deletedMediaMusicItem(int currentMediaIndex) {
        //播放更新
        if (currentMediaIndex >= videoLines.size()) {
            Log.e(TAG, "currentMediaIndex than list size");
            return;
        }
        // Out-of-range indices are logged and the list is left unchanged.
        if (currentMediaIndex < 0) {
            Log.e(TAG, "currentMediaIndex must than 0");
            return;
        }
        // The parameter shadows the field: this.currentMediaIndex is the playing index and the
        // bare name is the one to delete. The playing index keeps naming the same track. A later
        // removal leaves it alone, and an earlier one shifts it back by one. Removing the playing
        // item steps it back, so playnext() lands on the slot the removed item left. Example:
        // playing 2 of 5, removing 2 gives 1, then playnext() plays the former index 3 at index 2.
        if (this.currentMediaIndex < currentMediaIndex) {
            videoLines.remove(currentMediaIndex);
            //删除需要播放的位置的值，直接播放当前的，指针不变
        } else if (this.currentMediaIndex == currentMediaIndex) {
            videoLines.remove(currentMediaIndex);
            //播放下一个
            this.currentMediaIndex = this.currentMediaIndex - 1;
            // When the last item was removed, playnext() pushes the index past the end and next()
            // wraps it to 0; an emptied list only stops.
            playnext();
        } else if (this.currentMediaIndex > currentMediaIndex) {
            videoLines.remove(currentMediaIndex);
            //指针前移1位
            this.currentMediaIndex = this.currentMediaIndex - 1;
            //不用更新播放
        }

    }


    @Override
    public void deletedMediaMusicItem(MediaMusicItem mediaMusicItem) {

        if (mediaMusicItem == null) {
            Log.e(TAG, "mediaMusicItem is null");
            return;
        }
        // Matches on getAddress(), so items with the same address match whatever their identity;
        // each match before the playing index moves it back one, e.g. playing 3 with a match at 1
        // gives 2.
        if (videoLines.size() > 0) {
            for (int i = 0; i < videoLines.size(); i++) {
                if (videoLines.get(i).getAddress().equals(mediaMusicItem.getAddress())) {
                    if (i < currentMediaIndex) {
                        int index = currentMediaIndex - 1;
                        currentMediaIndex = index;
                    }
                    videoLines.remove(i);//删除播放列表；
                }
            }
        }
        // When the playing item was removed, next() plays whatever is now at the current index,
        // wrapping to 0 past the end.
        if (this.mediaMusicItem != null && this.mediaMusicItem.getAddress().equals(mediaMusicItem.getAddress())) {
            this.mediaMusicItem = null;
            next();
        }


    }


    @Override
    public void deletedMediaMusicItemList( ) {
        //清空播放列表，不清空进度；
        if (videoLines != null) {
            // stop() clears the queue again through clearData(), which also resets the index to 0
            // and drops mediaMusicItem.
            videoLines.clear();
        }
          // stop() calls clearData() but keeps the registered listeners.
          stop();
    }



    @Override
    public void release() {
        // Exceptions from reset or release, including a null player, are swallowed; the field and
        // mCurrentState are left as they were.
        try {
            mediaPlayer.reset();
            mediaPlayer.release();    //释放资源
        } catch (Exception e) {

        }
    }

    @Override
    public boolean isPlaying() {
        // The state check comes first so mediaPlayer is not touched while null, idle, preparing or
        // in error.
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    /**
     * 获取视频总时长
     *
     * @return
     */
    @Override
    public long getDuration() {
        // Returns -1 outside a playback state. Example: with configDuration 180000 that value
        // wins; with 0 or -1 the player's duration is used.
        if (isInPlaybackState()) {
            if (configDuration > 0) {
                return configDuration;
            } else {
                return mediaPlayer.getDuration();
            }

        }
        return -1;
    }

    /**
     * 获取当前播放位置
     *
     * @return
     */
    @Override
    public long getcurrentPlayPosition() {
        if (isInPlaybackState()) {
            // Returns 0 rather than -1 outside a playback state.
            return (int) mediaPlayer.getCurrentPosition();
        }
        return 0;
    }


    @Override
    public int getCurrentMediaIndex() {
        return currentMediaIndex;
    }

    @Override
    public void setCurrentMediaIndex(int currentMediaIndex) {
        // No bounds check and no playback; play() uses item 0 for an out-of-range value but keeps
        // the field as set.
        this.currentMediaIndex = currentMediaIndex;
    }


    @Override
    public void setPlayCode(PlayCode playCode) {
        this.mPlayCode = playCode;
    }

    public PlayCode getmPlayCode() {
        return mPlayCode;
    }

    /**
     * 设置配置时长
     *
     * @param duration
     */
    @Override
    public void setConfigDuration(int duration) {
        // A value of 0 or less makes getDuration() fall back to the player's duration.
        this.configDuration = duration;
    }

    @Override
    public void setOnPlayerListener(PlayerListener listener) {
        listhandle.add(listener);
    }


    /**
     * 更换当前播放的index
     *
     * @param index
     */
    @Override
    public void updateVideoLines(int index) {
        // The index only changes when it is in range, and the lookup below is skipped when the
        // current index is outside the list.
        if (videoLines != null && videoLines.size() > 0 && index >= 0 && index < videoLines.size()) {
            this.currentMediaIndex = index;
        }
        if (currentMediaIndex >= 0 && currentMediaIndex < videoLines.size() && videoLines.get(currentMediaIndex) != null) {
            mediaMusicItem = videoLines.get(currentMediaIndex);
            // getDuration() now reports the item's own duration when it is positive; resetting
            // currentPlayPosition keeps play() from seeking into the new item.
            setConfigDuration(mediaMusicItem.getDuration());
            currentPlayPosition = 0;
            play();
        }
    }

    @Override
    public void playnext() {
        // The index is only incremented here; next() wraps a value past the end to 0, so the last
        // item goes to the first whatever the play mode.
        this.currentMediaIndex = this.currentMediaIndex + 1;
        next();
    }

    /**
     * Shared by playnext() and the removal paths. It resets the position, pauses, stops and
     * releases the current player, then plays the item at currentMediaIndex.
     */
    private void next() {
        if (videoLines.size() > 0) {
            seek(0);
            pause();
            stop(false);
            if (currentMediaIndex > videoLines.size() - 1) {
                Log.e(TAG, "currentMediaIndex" + currentMediaIndex);
                currentMediaIndex = 0;
            }
            mediaMusicItem = videoLines.get(currentMediaIndex);
            play();
        } else {
            stop(false);
        }

    }

    @Override
    public void playpre() {
        // Needs at least two items, or nothing happens. Index 0 wraps to the last item, e.g. 0 of
        // 4 becomes 3.
        if (videoLines.size() > 1) {
            seek(0);
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            stop(false);
            currentMediaIndex = currentMediaIndex - 1;
            if (currentMediaIndex < 0) {
                currentMediaIndex = videoLines.size() - 1;
            }
            mediaMusicItem = videoLines.get(currentMediaIndex);
            play();
        }
    }

    /**
     * isInPlaybackState() treats every state except ERROR, IDLE and PREPARING as ready for calls
     * on the player.
     */
    private int mCurrentState = STATE_IDLE;
    private int mTargetState = STATE_IDLE;
    private EventHandle playEventHandle;
    /**
     * resume() is the only method that reads SUSPEND and SUSPEND_UNSUPPORTED.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;
    private static final int STATE_SUSPEND = 6;
    private static final int STATE_RESUME = 7;
    private static final int STATE_SUSPEND_UNSUPPORTED = 8;

    /**
     * Created with the default Handler constructor, so it runs on the Looper of the thread that
     * built this MusicPlayer.
     */
    private MediaHandle mediaHandle = new MediaHandle();

    private int random;
    /**
     * The previous pick and the queue size go to Shuffle.getRandom, and its result replaces the
     * previous pick.
     */
    private void getRandom() {
        random = Shuffle.getRandom(videoLines.size(), random);
    }

    /**
     * Runs from onCompletion before listeners get oncomplete, so they see the index of the track
     * now starting, or of the last track when ORDER_PLAY stops.
     */
    private void playEnd() {
        switch (mPlayCode) {
            case ORDER_PLAY:
                if(videoLines.size() > 0){
                    // ORDER_PLAY stops at the end: index 4 of 5 becomes 5, fails the check,
                    // returns to 4 and nothing is started.
                    currentMediaIndex++;
                    if (currentMediaIndex < videoLines.size()) {

                        mediaMusicItem = videoLines.get(currentMediaIndex);
                        seek(0);
                        stop(false);
                        play();
                    } else {
                        currentMediaIndex--;
                    }
                }

                break;
            case RANDOM_PLAY:
                //重置播放进度
                getRandom();
                // A result outside the list keeps the previous item, which is then replayed from
                // the start.
                if(random < videoLines.size()){
                    currentMediaIndex = random;
                    mediaMusicItem = videoLines.get(currentMediaIndex);
                }
                seek(0);
                stop(false);
                play();
                break;
            case SINGLE_LOOP_PLAY:
                //重置播放进度,
                seek(0);
                 // play() reloads videoLines at currentMediaIndex when the queue is not empty, so
                 // the same entry starts again.
                 stop(false);
                play();
                break;
            case LOOP_PLAY://下一个》0
                if(videoLines.size() > 0){
                    currentMediaIndex++;
                    // Past the end wraps to the first item, e.g. index 4 of 5 gives 0.
                    if (currentMediaIndex >= videoLines.size()) {
                        currentMediaIndex = 0;
                    }
                    mediaMusicItem = videoLines.get(currentMediaIndex);
                    seek(0);
                    stop(false);
                    play();
                }else {
                    // With an empty queue this replays the current item, which covers a URL
                    // started with play(String).
                    seek(0);
                    stop(false);
                    play();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void setVolume(float volume, float volume1) {
        if (mediaPlayer != null) mediaPlayer.setVolume(volume, volume1);
        // Removing the pending message first keeps a single progress loop, restarted half a second
        // later.
        mediaHandle.removeMessages(14);
        mediaHandle.sendEmptyMessageDelayed(14, 500);
    }

    /**
     * 设置播放速度
     *
     * @param speed
     */
    public void setSpeed(float speed) {
        if (mediaPlayer != null) {
            mediaPlayer.setSpeed(speed);
        }
    }

    /**
     * 恢复从暂停状态或停止状态播放,必须调用此方法过后才能开始播放
     */
    @Override
    public void start() {
        // While preparing only mTargetState changes; the tick sent below runs either way but only
        // reposts itself once isPlaying() is true.
        if (isInPlaybackState()) {
            mediaPlayer.start();
            mCurrentState = STATE_PLAYING;
        }
        mTargetState = STATE_PLAYING;
        mediaHandle.sendEmptyMessage(14);
    }

    /**
     * resume()方法在APP后台回到前台时调用
     */
    public final void resume() {
        Log.e("resume", "resume" + mCurrentState);
        // SUSPEND only changes the target state, SUSPEND_UNSUPPORTED rebuilds the player through
        // play(), PAUSED restarts it with start(), and any other state is left alone.
        if (mCurrentState == STATE_SUSPEND) {
            mTargetState = STATE_RESUME;
            Log.e("STATE_SUSPEND", "STATE_SUSPEND");
        } else if (mCurrentState == STATE_SUSPEND_UNSUPPORTED) {
            Log.e("STATE_SUSPEND_UNSUPPORTED", "STATE_SUSPEND_UNSUPPORTED");
            play();
            mediaHandle.sendEmptyMessage(14);
        } else if (mCurrentState == STATE_PAUSED) {
            this.start();
            mediaHandle.sendEmptyMessage(14);
        }
    }

    /**
     * 暂停播放,可恢复
     */
    @Override
    public final void pause() {
        // Listeners hear onpause only when a playing player was paused. mTargetState still becomes
        // PAUSED in every case, so a later onPrepared pauses at once.
        if (isInPlaybackState()) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mCurrentState = STATE_PAUSED;
                mediaHandle.removeMessages(14);
                for (PlayerListener listener : listhandle) {
                    listener.onpause(currentMediaIndex);
                }
            }
        }
        mTargetState = STATE_PAUSED;
    }

    protected boolean isInPlaybackState() {
        return (mediaPlayer != null &&
                mCurrentState != STATE_ERROR &&
                mCurrentState != STATE_IDLE &&
                mCurrentState != STATE_PREPARING);
    }

    /**
     * Stops and releases the player and tells listeners onpause, but does not null mediaPlayer or
     * change mCurrentState; play() replaces the field when it builds the next player.
     */
    private final void stop(boolean clearData) {

        if (clearData) {
            clearData();
        }
        if (mediaPlayer != null) {
            mediaHandle.removeMessages(14);
            mediaPlayer.stop();
            for (PlayerListener listener : listhandle) {
                listener.onpause(currentMediaIndex);
            }
            mediaPlayer.release();
        }
    }

    /**
     * 完全停止播放，播放进度会被之后新播放内容，
     * 需要调用  start()方法开始播放
     */
    @Override
    public final void stop() {
        // clearData() also empties the listener list, so the listeners are kept aside and
        // registered again before the pause loop below.
        List<PlayerListener> listeners = new ArrayList<>(listhandle);
        clearData();
        listhandle.addAll(listeners);
        if (mediaPlayer != null) {
            mediaHandle.removeMessages(14);
            try {
                // Exceptions from stop are swallowed, so listeners are still told and the player
                // is still released.
                mediaPlayer.stop();
            } catch (Exception e) {

            }
            for (PlayerListener listener : listhandle) {
                listener.onpause(currentMediaIndex);
            }
            mediaPlayer.release();
        }
    }

    /**
     * play() passes false, so a target state such as PAUSED outlives the old player and is applied
     * in the new player's onPrepared.
     */
    private void release(boolean cleartargetstate) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaHandle.removeMessages(14);
            mediaPlayer = null;
            mCurrentState = STATE_IDLE;
            if (cleartargetstate) {
                mTargetState = STATE_IDLE;
            }

        }
    }

    @Override
    public void clearData() {

        // Resets the queue, the index, the current item and the listeners together, and leaves the
        // player itself as it is.
        currentMediaIndex = 0; //当前播放的视频的指针位置
        if (videoLines != null) {
            videoLines.clear();
        }
        if(mediaMusicItem != null){
            mediaMusicItem = null;
        }
        listhandle.clear();
    }

    /**
     * After stop(false) the field is nulled and both states return to IDLE, so isInPlaybackState()
     * stays false until play() runs.
     */
    public void stopPlayback() {
        if (mediaPlayer != null) {
            stop(false);
            mediaPlayer.release();
            mediaPlayer = null;
            mCurrentState = STATE_IDLE;
            mTargetState = STATE_IDLE;
        }
    }

    public enum PlayCode {
        ORDER_PLAY,//默认顺序播放
        LOOP_PLAY,//顺序循环播放
        SINGLE_LOOP_PLAY,//单曲循环
        RANDOM_PLAY//随机模式播放
    }

    /**
     * play() checks for this type to bypass the queue; its CDN fields stay null and its duration
     * 0, so URLAuth gets nulls for them.
     */
    private class MediaMusicItemobj implements MediaMusicItem {
        public String address;
        public String cdnEncrypt;
        public String cdnIv;
        public String cdnKey;
        public int duation = 0;

        @Override
        public int getDuration() {
            return duation;
        }

        @Override
        public String getAddress() {
            return address;
        }

        @Override
        public String getCdnEncrypt() {
            return cdnEncrypt;
        }

        @Override
        public String getCDN_KEY() {
            return cdnKey;
        }

        @Override
        public String getCDN_IV() {
            return cdnIv;
        }
    }

    public boolean isComplete() {
        return isComplete;
    }

    @Override
    public void play(String url) {
        // Wrapping the URL makes play() take the single-URL branch even when the queue has items.
        MediaMusicItemobj obj = new MediaMusicItemobj();
        obj.address = url;
        this.mediaMusicItem = obj;
        seek(0);//重置播放进度
        play();
    }

    @Override
    public void deleteMediaItem() {
        // Nothing is stopped if no player was ever created.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            seek(0);//重置播放进度
            stop(false);
        }
        // The queue is not touched, so the next play() loads from videoLines again.
        this.mediaMusicItem = null;
    }

    @Override
    public void deleteMediaString() {
        // Same steps as deleteMediaItem().
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            seek(0);//重置播放进度
            stop(false);
        }
        mediaMusicItem = null;

    }

    private String mUserAgent;

    public void setUserAgent(String UA) {
        mUserAgent = UA;
    }

    @Override
    public void play() {
        // Queue branch, used when the queue has items and the current item did not come from
        // play(String). It plays the item at currentMediaIndex, or item 0 when that index is out
        // of range. It ends with start(), so mTargetState becomes PLAYING.
        if (videoLines.size() > 0 && !(mediaMusicItem instanceof MediaMusicItemobj)) {

            int index = currentMediaIndex >= 0 && currentMediaIndex < videoLines.size() ? currentMediaIndex : 0;
            mediaMusicItem = videoLines.get(index);
            // An item with an empty address leaves the old player and both states untouched.
            if (mediaMusicItem != null && !TextUtils.isEmpty(mediaMusicItem.getAddress())) {
                //播放资源需要清理一下；
                release(false);

                // release(false) above has already freed the previous instance, which this one
                // replaces.
                mediaPlayer = PlayerTools.createIJKPlayer(false);
                setListener();
                try {
                    String source = mediaMusicItem.getAddress();
                    String cdnEncrypt = mediaMusicItem.getCdnEncrypt();
                    Log.e("encoded audio: src ", source);

                    String key = mediaMusicItem.getCDN_KEY();
                    String iv = mediaMusicItem.getCDN_IV();

                    // The mode from the encryption flag, key and IV goes to encode() together with
                    // the live flags to build the URL passed to setDataSource.
                    int isCdnEncrypt = URLAuth.EncrptMode(cdnEncrypt, key, iv);
                    String url = URLAuth.encode(isCdnEncrypt, source, isLive, isLiveReplay);
                    mediaPlayer.setDataSource(url);
                    mediaPlayer.prepareAsync();
                    mCurrentState = STATE_PREPARING;
                    // Seeks to a remembered position only after a duration has been seen;
                    // updateVideoLines and a seek(0) with a known duration reset it so new items
                    // start at 0.
                    if (currentPlayPosition > 0 && videoDuration != 0) {
                        mediaPlayer.seekTo(currentPlayPosition);
                    }
                    start();//开始播放
                } catch (Exception ex) {
                    // Any failure while building the source puts both states in ERROR, reports
                    // onError with codes 1 and 0, and stops the progress loop.
                    ex.printStackTrace();
                    Log.e(TAG, "Unable to open content: " + mediaMusicItem.getAddress(), ex);
                    mCurrentState = STATE_ERROR;
                    mTargetState = STATE_ERROR;
                    for (PlayerListener listener : listhandle) {
                        listener.onError(currentMediaIndex, 1, 0);
                    }
                    mediaHandle.removeMessages(14);
                }
            }
        } else {

            // Single-URL branch, also taken when the queue is empty. It builds an IjkMediaPlayer
            // with its own options. Unlike the queue branch it does not call start(), so
            // mTargetState keeps its previous value.
            if (mediaMusicItem != null && !TextUtils.isEmpty(mediaMusicItem.getAddress())) {
                //播放资源需要清理一下；
                release(false);
                IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
                mediaPlayer = ijkMediaPlayer;
                setListener();
                try {
                    String source = mediaMusicItem.getAddress();
                    String cdnEncrypt = mediaMusicItem.getCdnEncrypt();
                    Log.e("encoded audio: src ", source);
                    int mode = URLAuth.EncrptMode(cdnEncrypt, mediaMusicItem.getCDN_KEY(), mediaMusicItem.getCDN_IV());
                    String url = URLAuth.encode(mode, source, isLive, isLiveReplay);
                    mediaPlayer.setDataSource(url);
                    mediaPlayer.prepareAsync();
                    mCurrentState = STATE_PREPARING;
                    if (currentPlayPosition > 0 && videoDuration != 0) {
                        mediaPlayer.seekTo(currentPlayPosition);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e(TAG, "Unable to open content: " + mediaMusicItem.getAddress(), ex);
                    mCurrentState = STATE_ERROR;
                    mTargetState = STATE_ERROR;
                    for (PlayerListener listener : listhandle) {
                        listener.onError(currentMediaIndex, 1, 0);
                    }
                    mediaHandle.removeMessages(14);
                }
            }
        }
    }

    @Override
    public void play(int index) {
        //1.判断是否有索引列表
        if (videoLines.size() > 0 && index >= 0 && index < videoLines.size()) {
            // A valid index also updates mediaMusicItem, which play() then reloads from the same
            // slot.
            currentMediaIndex = index;
            mediaMusicItem = videoLines.get(currentMediaIndex);
            seek(0);//重置播放进度
            play();
        } else {
            // An out-of-range index or empty queue falls back to play(), which uses the current
            // index or a play(String) item.
            play();
        }
    }


    /**
     * 是否live
     */
    public boolean isLive = false;
    /**
     * Both live flags go to URLAuth.encode on every play() call.
     */
    public boolean isLiveReplay = false;

    @Override
    public void seek(long position) {
        // Ignored until videoDuration is known, or when already at the target. Otherwise listeners
        // get the new position with configDuration when it is positive, else getDuration().
        // Example: seek(30000) with configDuration 180000 reports onSeek(index, 30000, 180000).
        if (videoDuration != 0 && position != currentPlayPosition) {

            currentPlayPosition = (int) position;
            if (configDuration > 0) {
                for (PlayerListener listener : listhandle) {
                    listener.onSeek(currentMediaIndex, (int) currentPlayPosition, (int) configDuration);
                }
            } else {
                for (PlayerListener listener : listhandle) {
                    listener.onSeek(currentMediaIndex, (int) currentPlayPosition, getDuration());
                }
            }

            // After completion only the stored position and listeners change and the player is not
            // asked to seek.
            if (!isComplete) {
                isHandSeek = true;
                mediaPlayer.seekTo(position);
            }
        } else {
            // Clearing isSeekAction lets the progress loop reschedule itself again.
            isSeekAction = false;
        }
    }

    /**
     * Each message 14 caches the duration, raises currentPlayPosition and reports position and
     * duration. It reposts itself every 500 ms only while playing and no seek action is marked.
     */
    private class MediaHandle extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 14) {
                if (getDuration() > 0 && videoDuration == 0) {
                    videoDuration = (int) getDuration();
                }
                int i = (int) getcurrentPlayPosition();
                if (i != 0) {
                    if (!isSeekAction) {//如果是seek就不改
                        if (!isHandSeek) {//如果是非手动拖动才走缓存数值
                            // Position only moves forward here, e.g. stored 40000 and reported
                            // 38000 leaves 40000; backward moves come through seek().
                            if (i > currentPlayPosition) {
                                currentPlayPosition = i;
                            }
                        }
                    }
                }
                for (PlayerListener listener : listhandle) {
                    // Listeners get the player's live position here, not currentPlayPosition.
                    listener.onSeek(currentMediaIndex, (int) getcurrentPlayPosition(), (int) getDuration());
                }
                if (isPlaying()) {
                    if (!isSeekAction) {
                        mediaHandle.sendEmptyMessageDelayed(14, 500);
                    }
                }
            }
        }
    }

    /**
     * Handles every callback of the current IMediaPlayer and turns it into state changes, progress
     * loop control and PlayerListener calls that carry currentMediaIndex.
     */
    public class EventHandle implements PlayerEventHandle {

        @Override
        public void onPrepared(IMediaPlayer mp) {
            // A pause requested during preparation is applied here: the state becomes PREPARED and
            // pause() then marks the target PAUSED, and listeners get no onPrepared.
            if ((mCurrentState == STATE_PREPARING) && mTargetState == STATE_PAUSED) {//视频直接进入暂停
                isComplete = false;
                mCurrentState = STATE_PREPARED;
                mTargetState = STATE_PLAYING;
                pause();
            } else {
                isComplete = false;
                mCurrentState = STATE_PREPARED;
                mTargetState = STATE_PLAYING;
                mediaHandle.sendEmptyMessage(14);
                for (PlayerListener listener : listhandle) {
                    listener.onPrepared(currentMediaIndex);
                }
            }
        }

        @Override
        public void onBufferingUpdate(IMediaPlayer mp, int percent) {
            // Full buffering ends any manual seek state and triggers an immediate progress tick.
            if (percent == 100) {
                isHandSeek = false;//释放手动操作
                isSeekAction = false;
                mediaHandle.sendEmptyMessage(14);
            }
            for (PlayerListener listener : listhandle) {
                listener.onPlayingBufferCache(currentMediaIndex, percent);
            }
        }

        @Override
        public void onCompletion(IMediaPlayer mp) {
            // playEnd() may start the next item and set mCurrentState back to PREPARING. COMPLETED
            // therefore remains only when nothing more is played, as at the end of ORDER_PLAY.
            isComplete = true;
            mCurrentState = STATE_PLAYBACK_COMPLETED;//播放完成
            mTargetState = STATE_PLAYBACK_COMPLETED;

            mediaHandle.removeMessages(14);
            playEnd();

            for (PlayerListener listener : listhandle) {
                listener.oncomplete(currentMediaIndex);
            }
        }

        @Override
        public void onSeekComplete(IMediaPlayer mp) {
            // Both seek flags are cleared before the tick so that tick may update
            // currentPlayPosition and repost itself.
            isHandSeek = false;//释放手动操作
            isSeekAction = false;
            mediaHandle.sendEmptyMessage(14);
            for (PlayerListener listener : listhandle) {
                listener.onSeekComplete(currentMediaIndex);
            }
        }

        @Override
        public boolean onError(IMediaPlayer mp, int framework_err, int impl_err) {
            // The progress loop stops and both states become ERROR, so isPlaying() and the
            // position getters stop reading the player.
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            mediaHandle.removeMessages(14);
            for (PlayerListener listener : listhandle) {
                listener.onError(currentMediaIndex, framework_err, impl_err);
            }
            return true;
        }

        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            // Only buffering start and end are acted on; every info code, handled or not, returns
            // true.
            switch (what) {
                case IMediaPlayer.MEDIA_INFO_BUFFERING_START://视频缓存开始
                    mediaHandle.removeMessages(14);
                    mediaHandle.sendEmptyMessageDelayed(14, 200);//缓存过程中0.2秒后刷新进度
                    for (PlayerListener listener : listhandle) {
                        listener.onstartBuffer(currentMediaIndex);
                    }
                    break;
                case IMediaPlayer.MEDIA_INFO_BUFFERING_END://视频缓存完成
                    mediaHandle.sendEmptyMessage(14);
                    for (PlayerListener listener : listhandle) {
                        listener.onEndBuffer(currentMediaIndex);
                    }
                    break;
            }
            return true;
        }
    }
}
