// Stand-in for the Cloud Firestore client's QueryDocumentSnapshot: see FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.gson.Gson;

public class QueryDocumentSnapshot {
    private final String id;
    private final String json;

    QueryDocumentSnapshot(String id, String json) {
        this.id = id;
        this.json = json;
    }

    public String getId() {
        return id;
    }

    /** Rebuilds the stored object. */
    public <T> T toObject(Class<T> valueType) {
        return new Gson().fromJson(json, valueType);
    }
}
