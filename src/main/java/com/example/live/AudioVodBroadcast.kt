/*
 * Receives broadcasts and forwards each one to audioLiveBroadHanlder by matching its action
 * against AudioVodPlayService's constants.
 */
package com.example.live

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hands AudioVodPlayService's broadcasts to the read-aloud window: "AudioVod_UpdateTime" (time,
 * total in ms), "AudioVodComplete" and "toggle_vod_audio".
 */
class AudioVodBroadcast : BroadcastReceiver() {
    interface AudioVodBroad {
        fun updateCurrentTime(intent: Intent?)
        fun seekComplete()
        fun audioComplete(intent: Intent?)
        fun togglePauseAudio(intent: Intent?)
    }

    var isRegits = false
    var audioLiveBroadHanlder: AudioVodBroad? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // With no handler set, every broadcast is dropped.
        val handler = audioLiveBroadHanlder ?: return
        // Other actions, and a null intent, fall through and are ignored. seekComplete is never
        // called from here.
        when (intent?.action) {
            AudioVodPlayService.ACTION_UPDATE_TIME -> handler.updateCurrentTime(intent)
            AudioVodPlayService.ACTION_COMPLETE -> handler.audioComplete(intent)
            AudioVodPlayService.ACTION_TOGGLE -> handler.togglePauseAudio(intent)
        }
    }
}
