package com.cynovio.contactoperators;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives Firebase Cloud Messaging tokens and messages. onNewToken runs when a registration token
 * is issued or replaced.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {


    @Override
    public void onNewToken(String token) {
        sendRegistrationToServer(token);
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        if (remoteMessage.getData().size() > 0) {
        }

        // getNotification() is null for data-only messages, so only notification messages reach
        // sendNotification.
        if (remoteMessage.getNotification() != null) {

            String body =  remoteMessage.getNotification().getBody();
            sendNotification(body);
        }


    }

    private void sendNotification(String messageBody) {
    }

    private void sendRegistrationToServer(String token)
    {

    }
}
