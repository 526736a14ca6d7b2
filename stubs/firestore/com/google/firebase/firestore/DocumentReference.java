// Stand-in for Firestore's DocumentReference: one document of the in-memory store, by id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

public class DocumentReference {
    private final Map<String, Map<String, Object>> docs;
    private final String id;

    DocumentReference(Map<String, Map<String, Object>> docs, String id) {
        this.docs = docs;
        this.id = id;
    }

    /** A missing document gives a snapshot whose toObject returns null, as in the SDK. */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(docs.get(id)));
    }
}
