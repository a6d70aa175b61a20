/*
 * Callbacks a video player raises over one playback: prepare, buffering, progress, full-screen
 * toggles, seeks, pauses, resumes, errors, completion and the end of an ad.
 * VideoPlayerListenerImpl and SimpleVideoPlayerListener give empty defaults, so listeners need not
 * implement every method.
 */
package com.valnovel.ui.videoPlay;

/**
 * 播放监听
 */
public interface VideoPlayerListener {
    void onPrepared(int what);

    //播放缓存更新
    void onPlayingBufferCache(int position, int duration);

    void onVideoTimeUpdate(int position, int duration);

    void ontoggleFullScreen(int what, boolean isFullScreen);

    void onstop(int what);

    //0开始拖拽、1结束拖拽
    void onSeek(int what, long seekEnd, long totalTime);

    void oncomplete(int what);

    void onpause(int what);

    /**
     * Reports a playback error through three int codes, passed on unchanged to the listener.
     */
    void onError(int what, int extra, int area);

    void onSeekComplete(int what);

    void onResume(int what);

    void onstartBuffer(int what);

    void onEndBuffer(int what);

    void onFirstFrames(int what);

    void onVideoComletionAd();
}
