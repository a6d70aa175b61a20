/*
 * Builds a new notification on each call from the item and the play state. The constructor
 * registers the low-importance channel, needed from Android 8, on which every notification here is
 * posted.
 */
package com.example.live;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.belriza.commonservicemodule.api.model.ArticleItem;

/**
 * The audio services' foreground notification (layout normal_notification): the article's
 * cover and title and a play/pause toggle that sends the service action 2 (pause) or 3 (resume).
 */
public class MediaNotificationManager {
    public static final int TYPE_IMAGE_TEXT = 0;
    public static final int TYPE_LIVE = 1;
    public static final int TYPE_VOD = 2;
    /**
     * The same id names the channel in the constructor and in the builder.
     */
    private static final String CHANNEL = "audio_play";
    private final Context context;
    /**
     * The class the toggle's intent starts; it receives the action under the extra "Action".
     */
    private final Class<?> service;

    public MediaNotificationManager(Context context, Class<?> service) {
        this.context = context;
        this.service = service;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Audio", NotificationManager.IMPORTANCE_LOW));
        }
    }

    /**
     * Without a cover, image_icon keeps what the layout sets.
     */
    public Notification getNotification(ArticleItem item, boolean isPlaying) {
        return getNotification(item, isPlaying, null);
    }

    public Notification getNotification(ArticleItem item, boolean isPlaying, Bitmap cover) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.normal_notification);
        views.setTextViewText(R.id.tv_audio_title, item != null ? item.getTitle() : "");
        if (cover != null) {
            views.setImageViewBitmap(R.id.image_icon, cover);
        }
        views.setImageViewResource(R.id.ib_toggle,
                isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        // Example: while playing, a tap sends 2; the notification built after the pause shows play
        // and sends 3.
        Intent toggle = new Intent(context, service).putExtra("Action", isPlaying ? 2 : 3);
        // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent whose extra each build
        // overwrites, so the button always carries the latest action.
        views.setOnClickPendingIntent(R.id.ib_toggle, PendingIntent.getService(context, 1, toggle,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContent(views)
                .setOngoing(isPlaying)
                .build();
    }
}
