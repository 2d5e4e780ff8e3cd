/*
 * Receives Firebase Cloud Messaging messages and posts a notification for each one that carries a
 * notification payload. onMessageReceived passes the title and body to showNotification.
 * showNotification builds a PendingIntent that opens HomeActivity, creates the channel on Android
 * 8.0 and later, and posts the notification. getCustomDesign fills the custom layout used as the
 * notification's content.
 */
package tiger.vpn.tech.Activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import tiger.vpn.tech.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private RemoteViews getCustomDesign(String title, String message) {
        RemoteViews remoteViews = new RemoteViews(
                getApplicationContext().getPackageName(),
                R.layout.notification
        );
        remoteViews.setTextViewText(R.id.title, title);
        remoteViews.setTextViewText(R.id.description, message);
        remoteViews.setImageViewResource(R.id.icon, R.drawable.logo);

        return remoteViews;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null){
            showNotification(
                    remoteMessage.getNotification().getTitle(),
                    remoteMessage.getNotification().getBody()
            );
        }
    }

    public void showNotification(String title, String message) {
        Intent intent = new Intent(this, HomeActivity.class);
        String channel_id = "notification_channel";
        // If HomeActivity is already in the task, any activities above it are cleared when the
        // notification is tapped.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT makes the intent usable only once. Request code 0 means every notification
        // shares this same PendingIntent slot.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT
        );

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(getApplicationContext(), channel_id)
                        .setSmallIcon(R.drawable.logo)
                        .setAutoCancel(true)
                        .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                        .setOnlyAlertOnce(true)
                        .setContentIntent(pendingIntent)
                        .setContent(getCustomDesign(title, message));

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from API 26 on. Re-creating an existing channel id keeps that
        // channel's user-visible settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                    new NotificationChannel(
                            channel_id,
                            "web_app",
                            NotificationManager.IMPORTANCE_HIGH
                    );
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The fixed id 0 means each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(0, builder.build());
    }
}
