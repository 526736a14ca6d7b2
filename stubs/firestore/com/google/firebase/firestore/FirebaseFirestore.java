// Stand-in for Firestore's FirebaseFirestore (the SDK is not served): an in-memory document store whose
// collections come from the JSON file named by the system property "lumina.firestore.data",
// e.g. {"wallpapers":[...],"categories":[...]}, each document keyed by its "id".
package com.google.firebase.firestore;

import com.google.gson.*;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;

public class FirebaseFirestore {
    // Not part of the SDK: reads the data file; integral numbers become Longs, others Doubles.
    private static final Gson JSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

    /**
     * Loads a fresh store on every call, so a test can change the property between app starts.
     * Throws IllegalStateException when the property is unset, as the SDK does when unconfigured.
     */
    @SuppressWarnings("unchecked")
    public static FirebaseFirestore getInstance() {
        String file = System.getProperty("lumina.firestore.data");
        if (file == null) throw new IllegalStateException("Firestore not configured");
        FirebaseFirestore db = new FirebaseFirestore();
        try {
            ((Map<String, List<Map<String, Object>>>) JSON.fromJson(Files.readString(Path.of(file)), Map.class))
                    .forEach((name, docs) -> {
                        Map<String, Map<String, Object>> col = db.collectionDocs(name);
                        for (Map<String, Object> d : docs) col.put(String.valueOf(d.get("id")), d);
                    });
        } catch (IOException e) {
            throw new IllegalStateException("Firestore data unreadable: " + file, e);
        }
        return db;
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(collectionDocs(name));
    }

    // Documents by id, in id order as Firestore returns them.
    private Map<String, Map<String, Object>> collectionDocs(String name) {
        return collections.computeIfAbsent(name, k -> new TreeMap<>());
    }
}
