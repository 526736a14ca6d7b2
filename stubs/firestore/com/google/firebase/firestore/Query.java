// Stand-in for Firestore's Query: filters, orders and limits the in-memory documents when get() runs.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.*;

/**
 * Applies its filters, order and limit to the in-memory documents when get() runs; values of
 * different types compare by their text here, while Firestore orders by type, with numbers before
 * strings.
 */
public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final Map<String, Map<String, Object>> docs;
    private final Predicate<Map<String, Object>> filter;
    private final Comparator<Map<String, Object>> order;
    private final long limit;

    Query(Map<String, Map<String, Object>> docs, Predicate<Map<String, Object>> filter,
          Comparator<Map<String, Object>> order, long limit) {
        this.docs = docs;
        this.filter = filter;
        this.order = order;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        return where(d -> same(d.get(field), value));
    }

    public Query whereArrayContains(String field, Object value) {
        return where(d -> d.get(field) instanceof List && ((List<?>) d.get(field)).stream().anyMatch(v -> same(v, value)));
    }

    /** As in Firestore, documents lacking the field are left out; ties keep document-id order. */
    public Query orderBy(String field, Direction direction) {
        Comparator<Map<String, Object>> c = (a, b) -> compare(a.get(field), b.get(field));
        if (direction == Direction.DESCENDING) c = c.reversed();
        return new Query(docs, filter.and(d -> d.containsKey(field)), order == null ? c : order.thenComparing(c), limit);
    }

    public Query limit(long limit) {
        return new Query(docs, filter, order, limit);
    }

    public Task<QuerySnapshot> get() {
        Stream<Map<String, Object>> s = docs.values().stream().filter(filter);
        if (order != null) s = s.sorted(order);
        // The task is already complete here, while Firestore's get() completes later.
        return Tasks.forResult(new QuerySnapshot(s.limit(limit).collect(Collectors.toList())));
    }

    private Query where(Predicate<Map<String, Object>> p) {
        return new Query(docs, filter.and(p), order, limit);
    }

    // Numbers match by value whatever their boxed type (1 == 1L == 1.0).
    private static boolean same(Object a, Object b) {
        return a instanceof Number && b instanceof Number ? compare(a, b) == 0 : Objects.equals(a, b);
    }

    // Null sorts first, then numbers by value, anything else by its text.
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}
