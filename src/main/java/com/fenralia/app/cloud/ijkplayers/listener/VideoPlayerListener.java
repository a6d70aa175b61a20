/*
 * Callbacks a player view makes as playback moves through preparing, buffering, seeking, pausing,
 * completing and full-screen changes. Most carry the index, in the player's media list, of the
 * media the event belongs to.
 */
package com.fenralia.app.cloud.ijkplayers.listener;

/**
 * Playback events of the player; pos is the index of the media being played.
 */
public interface VideoPlayerListener {
    void onPrepared(int pos);

    void onSeekComplete(int pos);

    void onError(int what, int extra, int pos);

    void onstartBuffer(int pos);

    void onEndBuffer(int pos);

    void onPlayingBufferCache(int what, int extra);

    void onVideoComletionAd();

    void onpause(int pos);

    void onResume(int pos);

    void oncomplete(int pos);

    void onstop(int pos);

    void onVideoTimeUpdate(int pos, int totalTime);

    void ontoggleFullScreen(int pos, boolean isfullscreen);

    void onSeek(int pos, long nowTime, long currentPosition);
}
