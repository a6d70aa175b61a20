/*
 * Only a start Intent whose Action extra is 4 does anything here. START_NOT_STICKY keeps the
 * system from restarting the service after it is killed.
 */
package com.example.live;

import android.content.Intent;

/**
 * The live-audio player service. Playing a read-aloud first sends it "Action" 4, which ends any
 * live audio it plays and the service.
 */
public class AudioLivePlayService extends AbsAudioPlayService {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getIntExtra("Action", 0) == 4) {
            isPlay = false;
            stopForeground(true);
            stopSelf();
        }
        return START_NOT_STICKY;
    }
}
