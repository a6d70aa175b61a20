/*
 * Base for the audio playback service, which keeps itself in the foreground with a notification
 * for the current article. startNotification loads the article logo through FunKt.otherLoad with a
 * Glide listener. The listener's callbacks build the notification from the loaded bitmap, or from
 * a default drawable on failure, and call startForeground. A discard flag lets an outdated load
 * finish without posting its notification. Binding returns AudioPlayBinder, which exposes the play
 * state and stopUpdateTime. mMediaNotificationManager must be set before startNotification or any
 * image callback runs.
 */
package com.example.live;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.IBinder;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belriza.commonservicemodule.api.model.ArticleItem;
import com.tencent.mmkv.MMKV;

/**
 * 声音播放Service
 */

public abstract class AbsAudioPlayService extends Service {
    protected MediaNotificationManager mMediaNotificationManager;
    /**
     * The image callbacks read this field when the load completes, so the notification shows the
     * play state at that moment, not at request time.
     */
    protected boolean  isPlay=false;


    /**
     * isPlayingAudio is used only when articleItem is null. Otherwise the callbacks use the isPlay
     * field.
     */
    protected void startNotification(ArticleItem articleItem, boolean isPlayingAudio) {
        if(articleItem!=null) {
            if (glideLoadListener == null) {
                glideLoadListener = new MyGlideLoadListener(articleItem);
            } else {
                // A different article id marks the old listener as discarded so its late callback
                // cannot post the wrong article. The same id reuses the existing listener.
                if (articleItem.getId() != glideLoadListener.currentVodAudio.getId()) {//通知改变应该取消之前的LoadListener,避免发送错误通知
                   glideLoadListener.discard=true;
                    glideLoadListener = new MyGlideLoadListener(articleItem);
                }
            }
            FunKt.otherLoad(this,articleItem.getLogo(),glideLoadListener);
        }else{
            // articleItem is null in this branch, so getNotification receives null.
            Notification  notification = mMediaNotificationManager.getNotification(articleItem, isPlayingAudio);
            // Every branch uses the same notification id, so each call replaces the single
            // foreground notification instead of adding another.
            startForeground(499,notification);//显示通知
        }
    }


    protected void clearLastPlayAudioInfo() {
        // Overwrites the stored Audio_ID with -1.
        MMKV.defaultMMKV().encode("Audio_ID",-1L);
    }

    /**
     * Does nothing here. AudioPlayBinder.stopUpdateTimeLabel forwards to it, so a subclass
     * override receives those calls.
     */
    protected void stopUpdateTime() {

    }

    MyGlideLoadListener glideLoadListener;

    class MyGlideLoadListener implements RequestListener<Drawable> {
        public MyGlideLoadListener(ArticleItem currentVodAudio) {
            this.currentVodAudio = currentVodAudio;
        }

        ArticleItem currentVodAudio;
        /**
         * Set to true by startNotification when a newer article replaces this listener.
         */
        boolean discard =false;
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // Returning false leaves Glide to run its normal failure handling on the target.
            if(discard) return false;
             // The default_loading drawable stands in for the logo that failed to load.
             Bitmap bitmap = BitmapUtil.drawableToBitmap(ResourcesCompat.getDrawable(getBaseContext().getResources(), R.drawable.default_loading, null));
             Notification notification = mMediaNotificationManager.getNotification(currentVodAudio, isPlay , bitmap);
            startForeground(499,notification);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if(discard) return false;
            Bitmap bitmap=null;
            if(resource instanceof BitmapDrawable){
                 bitmap = BitmapUtil.drawableToBitmap(resource);
            }else if( resource instanceof GifDrawable){//GIF取第一帧
                bitmap =  ((GifDrawable) resource).getFirstFrame();
            }
            Notification notification = mMediaNotificationManager.getNotification(currentVodAudio, isPlay , bitmap);
            startForeground(499,notification);//显示通知
            return false;
        }
    }

    public class AudioPlayBinder extends Binder {
        public boolean isPlay() {
            return isPlay;
        }

        public void stopUpdateTimeLabel() {
            stopUpdateTime();
        }


    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but all of them read the same service fields.
        return new AudioPlayBinder();
    }
}
