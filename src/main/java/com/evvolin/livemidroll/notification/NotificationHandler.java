/*
 * Constructing an instance posts the notification at once. Posting again with the same id replaces
 * the shown one, so a new instance with a different isPlaying swaps the button icon and label. A
 * null context or manager makes the constructor do nothing.
 */
package com.evvolin.livemidroll.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.evvolin.constants.EvvolinConstants;

/**
 * Shows the live TV audio notification with a play / pause button. The button and the dismissal
 * send the "LiveTV_Audio" broadcast (extra "action_name": PLAY_ACTION / REMOVE_ACTION) the audio
 * players listen to.
 */
public class NotificationHandler {

    private final static String TAG = NotificationHandler.class.getSimpleName() + "PD--";
    private static final String ACTION_LIVE_TV_AUDIO = "LiveTV_Audio";
    /**
     * A fixed id makes each post replace the previous notification instead of adding another one.
     */
    private static final int NOTIFICATION_ID = 1;

    public NotificationHandler(Context context, NotificationManager notificationManager, String title, boolean isPlaying) {
        if (context == null || notificationManager == null)
            return;
        try {
            // Notification channels exist from API 26. Creating a channel id that already exists
            // does not reset the user's settings for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(EvvolinConstants.CHANNEL_ID_EVVOLIN,
                        "Live TV", NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(channel);
            }
            // The one action shows pause while playing and play otherwise, but it sends
            // PLAY_ACTION in both cases, so the receiver decides between play and pause.
            // Dismissing the notification sends REMOVE_ACTION.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, EvvolinConstants.CHANNEL_ID_EVVOLIN)
                    .setSmallIcon(android.R.drawable.ic_media_play)
                    .setContentTitle(title)
                    .setOnlyAlertOnce(true)
                    .setShowWhen(false)
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .addAction(isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play,
                            isPlaying ? "Pause" : "Play",
                            actionIntent(context, EvvolinConstants.PLAY_ACTION, 0))
                    .setDeleteIntent(actionIntent(context, EvvolinConstants.REMOVE_ACTION, 1));
            notificationManager.notify(NOTIFICATION_ID, builder.build());
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }
    }

    /**
     * The distinct request codes 0 and 1 keep the two PendingIntents apart. Intents that differ
     * only in extras would otherwise share one PendingIntent, and FLAG_UPDATE_CURRENT would
     * overwrite its action_name.
     */
    private static PendingIntent actionIntent(Context context, String action, int requestCode) {
        // setPackage limits the broadcast to receivers in this app.
        Intent intent = new Intent(ACTION_LIVE_TV_AUDIO)
                .setPackage(context.getPackageName())
                .putExtra("action_name", action);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_IMMUTABLE exists from API 23 and is required for PendingIntents from API 31.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
