/*
 * Initializes Firebase when the process starts, before any activity writes to Firestore, and holds
 * a static int starting at 0.
 */
package com.cynovio.contactoperators;

import android.app.Application;

import com.google.firebase.FirebaseApp;

public class ThemeApplication extends Application {
    public static int currentPosition = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }
}
