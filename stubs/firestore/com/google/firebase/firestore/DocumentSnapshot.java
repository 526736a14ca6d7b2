// Stand-in for Firestore's DocumentSnapshot, with the SDK's mapping of a document to a class that has
// a no-argument constructor (a Kotlin data class whose parameters all have defaults).
package com.google.firebase.firestore;

import java.lang.reflect.*;
import java.util.*;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    /** Null when the document does not exist. */
    public <T> T toObject(Class<T> type) {
        return data == null ? null : map(data, type);
    }

    /**
     * Sets each field named like a document key (Kotlin's backing fields, so "isPremium" too); keys
     * without a field are ignored, fields whose key is missing or null keep their defaults.
     */
    static <T> T map(Map<String, Object> doc, Class<T> type) {
        try {
            T obj = type.getDeclaredConstructor().newInstance();
            for (Field f : type.getDeclaredFields()) {
                Object v = doc.get(f.getName());
                if (v == null || Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                f.set(obj, convert(v, f.getType()));
            }
            return obj;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not map document to " + type.getName(), e);
        }
    }

    private static Object convert(Object v, Class<?> t) {
        if (v instanceof Number) {
            Number n = (Number) v;
            if (t == int.class || t == Integer.class) return n.intValue();
            if (t == long.class || t == Long.class) return n.longValue();
            if (t == float.class || t == Float.class) return n.floatValue();
            if (t == double.class || t == Double.class) return n.doubleValue();
        }
        if (t == String.class) return String.valueOf(v);
        return t == List.class ? new ArrayList<>((List<?>) v) : v;
    }
}
