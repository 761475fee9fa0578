// Stand-in for the Cloud Firestore client (not served by the registry; its server cannot be
// reached). Its local cache is a real document store: one JSON file per document under the app's
// private files directory, firestore/<collection>/<document id>.json.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private final FirebaseApp app;
    final File cache;
    boolean networkEnabled = true;

    private FirebaseFirestore(FirebaseApp app) {
        this.app = app;
        this.cache = new File(app.getApplicationContext().getFilesDir(), "firestore");
    }

    public static FirebaseFirestore getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseFirestore(app);
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** Later reads are answered from the local cache. */
    public Task<Void> disableNetwork() {
        networkEnabled = false;
        return Tasks.forResult(null);
    }
}
