// Stand-in for the Cloud Firestore client's CollectionReference: see FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads a collection as one Gson JSON file per document in a cache folder, sorted by file name,
 * while Firestore keeps its own cache; document paths become file names plus ".json".
 */
public class CollectionReference {
    private final FirebaseFirestore firestore;
    final File folder;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.folder = new File(firestore.cache, path);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(new File(folder, documentPath + ".json"));
    }

    /** With the network enabled the server is asked, and it cannot be reached; else the cache answers. */
    public Task<QuerySnapshot> get() {
        if (firestore.networkEnabled) {
            return Tasks.forException(new IOException("Firestore server unreachable: no network access"));
        }
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                try {
                    String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                    documents.add(new QueryDocumentSnapshot(json));
                } catch (IOException e) {
                    return Tasks.forException(e);
                }
            }
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }
}
