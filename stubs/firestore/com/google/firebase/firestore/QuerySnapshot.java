// Stand-in for Firestore's QuerySnapshot: the documents a Query matched, mapped on demand.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuerySnapshot {
    private final List<Map<String, Object>> docs;

    QuerySnapshot(List<Map<String, Object>> docs) {
        this.docs = docs;
    }

    public <T> List<T> toObjects(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Map<String, Object> d : docs) out.add(DocumentSnapshot.map(d, type));
        return out;
    }
}
