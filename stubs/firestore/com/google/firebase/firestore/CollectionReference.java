// Stand-in for Firestore's CollectionReference: a query over every document of one collection.
package com.google.firebase.firestore;

import java.util.Map;

public class CollectionReference extends Query {
    CollectionReference(Map<String, Map<String, Object>> docs) {
        super(docs, d -> true, null, Long.MAX_VALUE);
    }

    public DocumentReference document(String id) {
        return new DocumentReference(docs, id);
    }
}
