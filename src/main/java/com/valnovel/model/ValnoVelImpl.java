/*
 * Wraps one TXVodPlayer: play, changeQuality, pause, resume, seek and stop go to that player, and
 * its events come back through onPlayEvent, which turns them into PlayerState values. setState is
 * the only place the state changes and the observer is told; events that arrive before setObserver
 * update the state but reach no one. The fields begun, isCallStop and seekOnPrepared carry facts
 * from a call over to the events that follow it, so play resets them before each start.
 */
package com.valnovel.model;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.valnovel.ValnoVelDef;

/**
 * The player behind a ValnoVelView: drives one TXVodPlayer, keeps the play state and reports
 * state changes and progress (seconds) to its observer.
 */
public class ValnoVelImpl implements ITXVodPlayListener {

    /**
     * The second argument is true only for a PLAY_BEGIN that comes after the first one since the
     * last play(). Progress is never sent for live media.
     */
    public interface PlayerObserver {
        void onPlayStateChange(ValnoVelDef.PlayerState state, boolean resumed);

        void onProgress(long current, long duration);
    }

    /** Set while an explicit stop is reported, so the end is told apart from the media ending. */
    public boolean isCallStop = false;
    /**
     * This object creates and owns the player. The constructor makes this object its listener, so
     * every player event passes through onPlayEvent.
     */
    private final TXVodPlayer mVodPlayer;
    private PlayerObserver observer;
    /**
     * Starts at END. So stop() on a fresh object reports nothing, and resume() before any play
     * (url still null) just calls the player's resume.
     */
    private ValnoVelDef.PlayerState state = ValnoVelDef.PlayerState.END;
    /**
     * autoPlay is kept here so that play() can apply it again and resume() can restore it. begun
     * records whether a PLAY_BEGIN has come since the last play().
     */
    private boolean autoPlay = true, live, begun;
    private String url;
    /**
     * seekOnPrepared is -1 when no seek is pending. The two counters only ever increase and are
     * read through their getters.
     */
    private int changeQuaCount, switchHorCount, seekOnPrepared = -1;

    public ValnoVelImpl(Context context, TXCloudVideoView videoView) {
        mVodPlayer = new TXVodPlayer(context);
        mVodPlayer.setPlayerView(videoView);
        mVodPlayer.setVodListener(this);
    }

    public TXVodPlayer getmVodPlayer() {
        return mVodPlayer;
    }

    public void setObserver(PlayerObserver observer) {
        this.observer = observer;
    }

    public void setPlayerView(TXCloudVideoView videoView) {
        mVodPlayer.setPlayerView(videoView);
    }

    public void setAutoPlay(boolean autoPlay) {
        // Applied to the player at once, and play() applies it again before every start.
        this.autoPlay = autoPlay;
        mVodPlayer.setAutoPlay(autoPlay);
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public boolean isLive() {
        return live;
    }

    public ValnoVelDef.PlayerState getPlayerState() {
        return state;
    }

    public int getChangeQuaCount() {
        return changeQuaCount;
    }

    public int getSwitchHorCount() {
        return switchHorCount;
    }

    /** Counts a switch to the landscape (full screen) mode. */
    public void switchHor() {
        switchHorCount++;
    }

    public void play(String url) {
        this.url = url;
        isCallStop = false;
        begun = false;
        // SETTING_FINISH is reported before the start call. A nonzero result from startVodPlay
        // counts as a failure and is reported as ERROR straight away.
        setState(ValnoVelDef.PlayerState.SETTING_FINISH, false);
        mVodPlayer.setAutoPlay(autoPlay);
        if (mVodPlayer.startVodPlay(url) != 0) setState(ValnoVelDef.PlayerState.ERROR, false);
    }

    /** Plays another quality of the same video from the current position. */
    public void changeQuality(String url) {
        // The position is cut to whole seconds, for example 73.9 becomes 73.
        int at = (int) mVodPlayer.getCurrentPlaybackTime();
        changeQuaCount++;
        // The observer sees CHANGE_QUALITY, then SETTING_FINISH from play().
        setState(ValnoVelDef.PlayerState.CHANGE_QUALITY, false);
        play(url);
        // Assigned after play(), which never touches it. The seek happens when
        // PLAY_EVT_VOD_PLAY_PREPARED arrives.
        seekOnPrepared = at;
    }

    public void pause() {
        // PAUSE is reported only when the player says it is playing, so pausing twice reports
        // once.
        if (mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
            setState(ValnoVelDef.PlayerState.PAUSE, false);
        }
    }

    /** Starts a prepared video, continues a paused one, or plays an ended one again. */
    public void resume() {
        // A replay happens only after the media itself ended. It is skipped after an explicit stop
        // (isCallStop) and after destroy (url null).
        if (state == ValnoVelDef.PlayerState.END && url != null && !isCallStop) {
            boolean keep = autoPlay;
            // autoPlay is forced on so the replay starts by itself. The caller's setting is
            // restored for later play() calls.
            autoPlay = true;
            play(url);
            autoPlay = keep;
            return;
        }
        // The state is not changed here. PLAYING arrives later with the PLAY_BEGIN event.
        mVodPlayer.resume();
    }

    public void seek(int seconds) {
        mVodPlayer.seek(seconds);
    }

    public void stop() {
        // Read before stopPlay. Stopping a player that has already ended or failed reports no
        // second END and leaves isCallStop false, so resume() can still replay after a media end.
        boolean active = state != ValnoVelDef.PlayerState.END && state != ValnoVelDef.PlayerState.ERROR;
        mVodPlayer.stopPlay(true);
        if (active) {
            isCallStop = true;
            setState(ValnoVelDef.PlayerState.END, false);
        }
    }

    public void destroy() {
        // Sets the state without telling the observer. Clearing url stops resume() from replaying.
        mVodPlayer.stopPlay(true);
        url = null;
        state = ValnoVelDef.PlayerState.END;
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        switch (event) {
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                setState(ValnoVelDef.PlayerState.LOADING, false);
                break;
            case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:
                // Seeks to the position saved by changeQuality. The value is then cleared so that
                // a later prepare, such as a replay, starts from 0.
                if (seekOnPrepared >= 0) mVodPlayer.seek(seekOnPrepared);
                seekOnPrepared = -1;
                setState(ValnoVelDef.PlayerState.PREPARED, false);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                // The first PLAY_BEGIN after play() carries false, and later ones carry true.
                setState(ValnoVelDef.PlayerState.PLAYING, begun);
                begun = true;
                break;
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                setState(ValnoVelDef.PlayerState.FIRST_FRAMES, false);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                // Progress and duration come as floats in the Bundle and are cut to whole seconds.
                if (observer != null && !live)
                    observer.onProgress((long) param.getFloat(TXLiveConstants.EVT_PLAY_PROGRESS), (long) param.getFloat(TXLiveConstants.EVT_PLAY_DURATION));
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                setState(ValnoVelDef.PlayerState.END, false);
                break;
            default:
                // Any other negative event code counts as an error. Other positive codes are
                // ignored.
                if (event < 0) setState(ValnoVelDef.PlayerState.ERROR, false);
        }
    }

    private void setState(ValnoVelDef.PlayerState newState, boolean resumed) {
        state = newState;
        if (observer != null) observer.onPlayStateChange(newState, resumed);
    }
}
