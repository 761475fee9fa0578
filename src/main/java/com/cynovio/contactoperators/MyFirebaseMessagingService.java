/*
 * Handles Firebase Cloud Messaging callbacks. Each new registration token is written to Firestore
 * under the device's UDID, and a message carrying a notification payload is shown as a local
 * notification that opens MainActivity.
 */
package com.cynovio.contactoperators;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cynovio.contactoperators.util.GlobalSettings;

import java.util.Collections;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    @Override
    public void onNewToken(String token) {
        sendRegistrationToServer(token);
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Data payloads are not handled; only the notification body below is used.
        if (remoteMessage.getData().size() > 0) {
        }

        if (remoteMessage.getNotification() != null) {

            String body =  remoteMessage.getNotification().getBody();
            sendNotification(body);
        }


    }

    /**
     * Posts a notification titled with the app's name; tapping it opens MainActivity.
     */
    private void sendNotification(String messageBody) {
        String channelId = "messages";
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating one that already exists again has no
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the intent be used once, and newer Android versions require
        // FLAG_IMMUTABLE or FLAG_MUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // The fixed id 0 makes each new message replace the previous notification.
        manager.notify(0, builder.build());
    }

    /**
     * The app's server is its Firestore: the token is stored under the device's UDID.
     */
    private void sendRegistrationToServer(String token)
    {
        FirebaseFirestore.getInstance().collection("tokens").document(GlobalSettings.UDID).set(Collections.singletonMap("token", token));
    }
}
