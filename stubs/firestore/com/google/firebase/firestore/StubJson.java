// Not part of Firestore's SDK: the minimal JSON reader/writer that the Firestore stand-in and the stub
// API server share (objects, arrays, strings, numbers, booleans, null).
package com.google.firebase.firestore;

import java.util.*;

public final class StubJson {
    private final String s;
    private int i;

    private StubJson(String s) { this.s = s; }

    /** Objects become LinkedHashMaps, arrays ArrayLists, integral numbers Longs, other numbers Doubles. */
    public static Object parse(String text) {
        StubJson p = new StubJson(text);
        Object v = p.value();
        if (p.skip() != 0) throw p.error();
        return v;
    }

    /** Escapes every character outside printable ASCII, so the output reads alike in any charset. */
    public static String write(Object v) {
        if (v instanceof Map) {
            StringJoiner j = new StringJoiner(",", "{", "}");
            ((Map<?, ?>) v).forEach((k, x) -> j.add(write(String.valueOf(k)) + ":" + write(x)));
            return j.toString();
        }
        if (v instanceof List) {
            StringJoiner j = new StringJoiner(",", "[", "]");
            for (Object x : (List<?>) v) j.add(write(x));
            return j.toString();
        }
        if (!(v instanceof String)) return String.valueOf(v); // numbers, booleans, null
        StringBuilder b = new StringBuilder("\"");
        for (char c : ((String) v).toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20 || c > 0x7e) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append('"').toString();
    }

    private Object value() {
        if (next('{')) {
            Map<String, Object> m = new LinkedHashMap<>();
            if (next('}')) return m;
            do {
                expect('"');
                String k = string();
                expect(':');
                m.put(k, value());
            } while (next(','));
            expect('}');
            return m;
        }
        if (next('[')) {
            List<Object> l = new ArrayList<>();
            if (next(']')) return l;
            do l.add(value()); while (next(','));
            expect(']');
            return l;
        }
        if (next('"')) return string();
        for (String w : new String[] {"true", "false", "null"}) {
            if (s.startsWith(w, i)) { i += w.length(); return w.equals("null") ? null : w.equals("true"); }
        }
        int start = i;
        while (i < s.length() && "+-.eE0123456789".indexOf(s.charAt(i)) >= 0) i++;
        String n = s.substring(start, i);
        if (n.isEmpty()) throw error();
        return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
    }

    // Reads the rest of a string whose opening quote was consumed.
    private String string() {
        StringBuilder b = new StringBuilder();
        for (char c; (c = s.charAt(i++)) != '"'; ) {
            if (c != '\\') { b.append(c); continue; }
            c = s.charAt(i++);
            if (c == 'u') { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
            else b.append(c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c);
        }
        return b.toString();
    }

    // Skips whitespace and returns the next character, 0 at the end.
    private char skip() {
        while (i < s.length() && s.charAt(i) <= ' ') i++;
        return i < s.length() ? s.charAt(i) : 0;
    }

    private boolean next(char c) {
        if (skip() != c) return false;
        i++;
        return true;
    }

    private void expect(char c) { if (!next(c)) throw error(); }

    private IllegalArgumentException error() { return new IllegalArgumentException("Bad JSON at " + i); }
}
