/*
 * Static helpers that control audio playback and floating windows by sending intents. Playback
 * commands go to AudioVodPlayService through startService, carrying an int "Action" extra. Showing
 * and hiding the floating window goes out as local broadcasts with the actions "ShowAction" and
 * "HideAction", while the read-news window is dismissed directly through EasyFloat by its tag.
 * stopAudioPlay runs the live stop, the vod stop and the window hide in that order.
 */
package com.example.live;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lzf.easyfloat.EasyFloat;
import com.belriza.commonservicemodule.api.model.ArticleItem;

public class KillMusicUtils {
    public static void stopAudioLive(Context context) {
    }
    /**
     * Sends action 4 to the playback service and then also dismisses the read-news window.
     */
    public static void stopAudioVod(Context context) {
        Intent intent = new Intent();
        intent.putExtra("Action", 4);
        intent.setClass(context, AudioVodPlayService.class);
        context.startService(intent);
        hideReadNewsWin(context);
    }

    public static void stopAudioPlay(Context context) {
        stopAudioLive(context);
        stopAudioVod(context);
        hideFloatWin(context);
    }

    public static void hideFloatWin(Context context){
        Intent intent = new Intent();
        // A local broadcast reaches only receivers inside this app that are registered for this
        // action string.
        intent.setAction("HideAction");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void hideReadNewsWin(Context context){
        // The dismiss goes by tag, so it closes only a window shown under "AUDIO_READ_NEWS".
        EasyFloat.dismissAppFloat("AUDIO_READ_NEWS");
    }

    /**
     * Same intent as stopAudioVod, but the caller picks the action code and the read-news window
     * is left alone.
     */
    public static void audioVodAction(Context context, int action){
        Intent intent = new Intent();
        intent.putExtra("Action", action);
        intent.setClass(context, AudioVodPlayService.class);
        context.startService(intent);
    }

    public static void audioLiveAction(Context context, int action){
    }

    public static void sendShowFloatWinMsg(Context context, ArticleItem articleItem, CatalogItem catalogItem, boolean isAlubum){
        Intent intent = new Intent();
        intent.setAction("ShowAction");
        intent.putExtra("data", articleItem);
        intent.putExtra("catalog", catalogItem);
        // The extra key is spelled "isAlbum", which differs from the parameter name, so receivers
        // must read that key.
        intent.putExtra("isAlbum", isAlubum);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

    }
}
