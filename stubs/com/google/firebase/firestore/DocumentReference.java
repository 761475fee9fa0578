// Stand-in for the Cloud Firestore client's DocumentReference: see FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class DocumentReference {
    private final File file;

    DocumentReference(File file) {
        this.file = file;
    }

    /** Replaces the document with the object's fields, stored as JSON. */
    public Task<Void> set(Object data) {
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new Gson().toJson(data).getBytes(StandardCharsets.UTF_8));
            return Tasks.forResult(null);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
