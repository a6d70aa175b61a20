/*
 * Abstract base that gives an empty body to each VideoPlayerListener callback, so a listener,
 * often an anonymous subclass, overrides only the events it handles. It declares no abstract
 * method, but being abstract it must be subclassed to be created. It differs from
 * SimpleVideoPlayerListener only in that abstract modifier.
 */
package com.valnovel.ui.videoPlay;

public abstract class VideoPlayerListenerImpl implements VideoPlayerListener {
    public void onPrepared(int what) {
    }

    //播放缓存更新
    public void onPlayingBufferCache(int position, int duration) {
    }

    public void ontoggleFullScreen(int what, boolean isFullScreen) {
    }

    public void onstop(int what) {
    }

    public void oncomplete(int what) {
    }

    public void onpause(int what) {
    }

    public void onError(int what, int extra, int area) {
    }

    public void onSeekComplete(int what) {
    }

    public void onResume(int what) {
    }

    public void onstartBuffer(int what) {
    }

    public void onEndBuffer(int what) {
    }

    public void onFirstFrames(int what) {
    }

    @Override
    public void onVideoTimeUpdate(int position, int duration) {

    }

    @Override
    public void onSeek(int what, long seekEnd, long totalTime) {

    }

    @Override
    public void onVideoComletionAd() {

    }
}
