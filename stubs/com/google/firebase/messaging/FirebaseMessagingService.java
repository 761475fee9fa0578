// Stand-in for Firebase Cloud Messaging's service base class (Google's Firebase SDK is not served
// here and no messages arrive): a plain Service whose callbacks the caller invokes.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
