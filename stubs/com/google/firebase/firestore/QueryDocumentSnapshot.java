// Stand-in for the Cloud Firestore client's QueryDocumentSnapshot: see FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.gson.Gson;

public class QueryDocumentSnapshot {
    private final String json;

    QueryDocumentSnapshot(String json) {
        this.json = json;
    }

    /** Rebuilds the stored object. */
    public <T> T toObject(Class<T> valueType) {
        return new Gson().fromJson(json, valueType);
    }
}
