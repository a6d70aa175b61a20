/*
 * Drives one IjkMediaPlayer from start commands. play always releases the previous player before
 * it builds a new one. The prepared, completion, pause and resume paths each keep isPlay, the
 * one-second position ticker, the notification and the broadcasts in step with one another.
 * releasePlayer is the one place that stops the ticker and frees the player, and stopPlay adds the
 * teardown of the notification and the service itself.
 */
package com.example.live;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.belriza.commonservicemodule.api.model.ArticleItem;
import com.tencent.mmkv.MMKV;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Plays an article's audio (read aloud) in the background with a foreground notification. Its
 * intent's "Action": 7 plays "url" for "data" (the article), 2 pauses, 3 resumes, 4 and 5 stop.
 * While playing it broadcasts ACTION_UPDATE_TIME each second (time, total in ms) and
 * ACTION_COMPLETE at the end; MMKV "Audio_ID" holds the article playing.
 */
public class AudioVodPlayService extends AbsAudioPlayService {
    public static final String ACTION_UPDATE_TIME = "AudioVod_UpdateTime";
    public static final String ACTION_COMPLETE = "AudioVodComplete";
    public static final String ACTION_TOGGLE = "toggle_vod_audio";

    /**
     * Main-looper handler that runs the position ticker, so its ticks run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IMediaPlayer player;
    private ArticleItem article;

    /**
     * Sends one position update and then reschedules itself, so it repeats every 1000 ms until
     * stopUpdateTime removes it or the player becomes null.
     */
    private final Runnable updateTime = new Runnable() {
        @Override
        public void run() {
            if (player == null) {
                return;
            }
            broadcast(new Intent(ACTION_UPDATE_TIME)
                    .putExtra("time", player.getCurrentPosition())
                    .putExtra("total", player.getDuration()));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mMediaNotificationManager = new MediaNotificationManager(this, AudioVodPlayService.class);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives action 0 and falls to default, so case 7 below never dereferences a
        // null intent.
        int action = intent == null ? 0 : intent.getIntExtra("Action", 0);
        switch (action) {
            case 7:
                play(intent.getStringExtra("url"), intent.getParcelableExtra("data"));
                break;
            case 2:
                // Only acts on a player that is actually playing, so a repeated pause does
                // nothing.
                if (player != null && player.isPlaying()) {
                    player.pause();
                    isPlay = false;
                    stopUpdateTime();
                    startNotification(article, false);
                    broadcast(new Intent(ACTION_TOGGLE).putExtra("isPlay", false));
                }
                break;
            case 3:
                if (player != null && !player.isPlaying()) {
                    player.start();
                    isPlay = true;
                    // Restarts the ticker that pause removed, so only one ticker is ever queued.
                    handler.post(updateTime);
                    startNotification(article, true);
                    broadcast(new Intent(ACTION_TOGGLE).putExtra("isPlay", true));
                }
                break;
            case 4:
            case 5:
                stopPlay();
                break;
            default:
                break;
        }
        // START_NOT_STICKY: if the system kills the service, it is not recreated with a null
        // intent.
        return START_NOT_STICKY;
    }

    private void play(String url, ArticleItem item) {
        // Frees any earlier player and ticker first, so only one player exists.
        releasePlayer();
        // Set before the listeners are attached because the completion callback reads the field,
        // not item.
        article = item;
        if (item != null) {
            MMKV.defaultMMKV().encode("Audio_ID", item.getId());
        }
        IjkMediaPlayer p = new IjkMediaPlayer();
        p.setOnPreparedListener(mp -> {
            isPlay = true;
            handler.post(updateTime);
        });
        p.setOnCompletionListener(mp -> {
            isPlay = false;
            stopUpdateTime();
            clearLastPlayAudioInfo();
            startNotification(article, false);
            broadcast(new Intent(ACTION_COMPLETE));
        });
        // Assigned before setDataSource so that stopPlay in the catch can release this player too.
        player = p;
        try {
            p.setDataSource(url);
            p.prepareAsync();
        } catch (Exception e) {
            stopPlay();
            return;
        }
        // Reached only when the source was accepted; a failure has already stopped the service.
        startNotification(item, true);
    }

    private void stopPlay() {
        // Order matters: free the player and ticker, clear the saved audio, drop the notification,
        // then end the service.
        releasePlayer();
        clearLastPlayAudioInfo();
        stopForeground(true);
        stopSelf();
    }

    private void releasePlayer() {
        stopUpdateTime();
        if (player != null) {
            player.release();
            player = null;
        }
        // Cleared even when there was no player, so the flag never outlives a release.
        isPlay = false;
    }

    @Override
    protected void stopUpdateTime() {
        handler.removeCallbacks(updateTime);
    }

    private void broadcast(Intent intent) {
        // setPackage limits delivery to this app's own receivers.
        sendBroadcast(intent.setPackage(getPackageName()));
    }

    @Override
    public void onDestroy() {
        // Frees the player before the base class tears down.
        releasePlayer();
        super.onDestroy();
    }
}
