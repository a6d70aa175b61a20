// Stand-in for Tencent LiteAV's TXVodPlayer (com.tencent.liteav:LiteAVSDK_Player), which no
// registry serves. A decoder is a device that is not rebuilt here: this draws nothing into its
// TXCloudVideoView and plays no sound. It keeps the player's state and clock (seconds) and reports
// to its listener as a player would: startVodPlay checks the source on a worker thread (an HTTP(S)
// URL must answer below 400, a file must exist) and reports PREPARED, or a network error; with
// auto-play on (or on resume) it reports BEGIN and, the first time, FIRST_I_FRAME; while playing a
// PROGRESS event each second, and END after DURATION_S seconds at the set rate.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

public class TXVodPlayer {
    /** Length of every source, in seconds. */
    public static final int DURATION_S = 60;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private boolean autoPlay = true, prepared, playing, rendered;
    private int generation, volume = 100;
    private float position, rate = 1f;
    private long anchor;

    /**
     * The context is ignored in this stub.
     */
    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public int startVodPlay(String url) {
        stopPlay(true);
        if (url == null || url.isEmpty()) return -1;
        final int gen = generation;
        event(TXLiveConstants.PLAY_EVT_PLAY_LOADING, null);
        Thread worker = new Thread(() -> {
            boolean ok = reachable(url);
            main.post(() -> {
                if (gen != generation) return;
                if (!ok) {
                    event(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, null);
                    return;
                }
                prepared = true;
                event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, null);
                if (autoPlay && gen == generation) resume();
            });
        }, "txvod-prepare");
        worker.setDaemon(true);
        worker.start();
        return 0;
    }

    private static boolean reachable(String url) {
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                try {
                    c.setConnectTimeout(5000);
                    c.setReadTimeout(5000);
                    c.setRequestProperty("Range", "bytes=0-0");
                    return c.getResponseCode() < 400;
                } finally {
                    c.disconnect();
                }
            }
            return new File(url.replaceFirst("^file://", "")).isFile();
        } catch (Exception e) {
            return false;
        }
    }

    public void resume() {
        if (!prepared || playing) return;
        if (position >= DURATION_S) position = 0;
        playing = true;
        anchor = SystemClock.uptimeMillis();
        event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, null);
        if (!rendered) {
            rendered = true;
            event(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, null);
        }
        main.removeCallbacks(tick);
        main.postDelayed(tick, 1000);
    }

    public void pause() {
        if (!playing) return;
        position = getCurrentPlaybackTime();
        playing = false;
        main.removeCallbacks(tick);
    }

    /**
     * clearLastFrame is ignored here; with nothing drawn there is no frame to keep or clear.
     */
    public int stopPlay(boolean clearLastFrame) {
        generation++;
        main.removeCallbacks(tick);
        prepared = playing = rendered = false;
        position = 0;
        return 0;
    }

    public void seek(int seconds) {
        if (!prepared) return;
        position = Math.max(0, Math.min(seconds, DURATION_S));
        anchor = SystemClock.uptimeMillis();
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getDuration() {
        return prepared ? DURATION_S : 0;
    }

    public float getCurrentPlaybackTime() {
        if (!playing) return position;
        return Math.min(DURATION_S, position + (SystemClock.uptimeMillis() - anchor) * rate / 1000f);
    }

    public void setRate(float rate) {
        if (rate <= 0) return;
        position = getCurrentPlaybackTime();
        anchor = SystemClock.uptimeMillis();
        this.rate = rate;
    }

    public void setAudioPlayoutVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }

    private void tick() {
        if (!playing) return;
        float now = getCurrentPlaybackTime();
        if (now >= DURATION_S) {
            position = DURATION_S;
            playing = false;
            event(TXLiveConstants.PLAY_EVT_PLAY_END, null);
            return;
        }
        Bundle b = new Bundle();
        b.putFloat(TXLiveConstants.EVT_PLAY_PROGRESS, now);
        b.putFloat(TXLiveConstants.EVT_PLAY_DURATION, DURATION_S);
        event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, b);
        main.postDelayed(tick, 1000);
    }

    private void event(int event, Bundle param) {
        if (listener != null) listener.onPlayEvent(this, event, param == null ? new Bundle() : param);
    }
}
