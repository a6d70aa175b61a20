/*
 * Implements every VideoPlayerListener callback as an empty body, so a caller can pass it as is or
 * subclass it and override only the events it needs. Unlike VideoPlayerListenerImpl, it is not
 * abstract and can be created directly.
 */
package com.valnovel.ui.videoPlay;

/**
 * Each override does nothing, so calling any callback has no effect unless a subclass replaces it.
 */
public class SimpleVideoPlayerListener implements VideoPlayerListener {
    @Override
    public void onPrepared(int what) {

    }

    @Override
    public void onPlayingBufferCache(int position, int duration) {

    }

    @Override
    public void onVideoTimeUpdate(int position, int duration) {

    }

    @Override
    public void ontoggleFullScreen(int what, boolean isFullScreen) {

    }

    @Override
    public void onstop(int what) {

    }

    @Override
    public void onSeek(int what, long seekEnd, long totalTime) {

    }

    @Override
    public void oncomplete(int what) {

    }

    @Override
    public void onpause(int what) {

    }

    @Override
    public void onError(int what, int extra, int area) {

    }

    @Override
    public void onSeekComplete(int what) {

    }

    @Override
    public void onResume(int what) {

    }

    @Override
    public void onstartBuffer(int what) {

    }

    @Override
    public void onEndBuffer(int what) {

    }

    @Override
    public void onFirstFrames(int what) {

    }

    @Override
    public void onVideoComletionAd() {

    }
}
