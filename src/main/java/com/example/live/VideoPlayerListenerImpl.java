/*
 * Implements VideoPlayerListener with every callback left empty, so it can be passed wherever a
 * listener is required, or subclassed to override only the events that matter. The callbacks cover
 * prepare, seek, error, buffering, pause, resume, completion, stop, time updates and full-screen
 * toggles, and most of them take a position argument.
 */
package com.example.live;

import com.fenralia.app.cloud.ijkplayers.listener.VideoPlayerListener;

public class VideoPlayerListenerImpl implements VideoPlayerListener {
    @Override
    public void onPrepared(int pos) {

    }

    @Override
    public void onSeekComplete(int pos) {

    }

    @Override
    public void onError(int what, int extra, int pos) {

    }

    @Override
    public void onstartBuffer(int pos) {

    }

    @Override
    public void onEndBuffer(int pos) {

    }

    @Override
    public void onPlayingBufferCache(int what, int extra) {

    }

    @Override
    public void onVideoComletionAd() {

    }

    @Override
    public void onpause(int pos) {

    }

    @Override
    public void onResume(int pos) {

    }

    @Override
    public void oncomplete(int pos) {

    }

    @Override
    public void onstop(int pos) {

    }

    @Override
    public void onVideoTimeUpdate(int pos, int totalTime) {

    }

    @Override
    public void ontoggleFullScreen(int pos, boolean isfullscreen) {

    }

    @Override
    public void onSeek(int pos, long nowTime, long currentPosition) {

    }
}
