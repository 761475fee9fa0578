// Stand-in for the Firebase client's FirebaseApp (Google's Firebase SDK is not served here and its
// backend cannot be reached): the default app of the running Application.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /** Returns the default app; a new Application (a new process) gets a new one. */
    public static FirebaseApp initializeApp(Context context) {
        Context application = context.getApplicationContext();
        if (defaultApp == null || defaultApp.context != application) {
            defaultApp = new FirebaseApp(application);
        }
        return defaultApp;
    }

    public static FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return context;
    }
}
