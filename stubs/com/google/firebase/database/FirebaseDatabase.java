// Stand-in for the Firebase Realtime Database, server and client (not served here): one in-memory
// tree per process. Its nodes are Strings, Booleans, Numbers and maps of children in key order.
package com.google.firebase.database;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    /** Keys that read as 32-bit integers first, by value, then the others as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long x = integer(a), y = integer(b);
        if (x == null || y == null) {
            return x != null ? -1 : y != null ? 1 : a.compareTo(b);
        }
        return x.compareTo(y);
    };

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    private final Map<String, Object> root = new TreeMap<>(KEY_ORDER);

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** A copy of the node at path, or null when there is none. */
    synchronized Object read(String path) {
        Object node = root;
        for (String key : keys(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return copy(node);
    }

    /** Replaces the node at path with value; null removes it. */
    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object value) {
        List<String> keys = keys(path);
        Map<String, Object> parent = root;
        for (String key : keys.subList(0, keys.size() - 1)) {
            if (!(parent.get(key) instanceof Map)) {
                parent.put(key, new TreeMap<>(KEY_ORDER));
            }
            parent = (Map<String, Object>) parent.get(key);
        }
        String last = keys.get(keys.size() - 1);
        // A List stays one leaf here. Firebase stores its items as children keyed 0, 1 and so on.
        Object node = copy(value);
        if (node == null) {
            parent.remove(last);
        } else {
            parent.put(last, node);
        }
    }

    /**
     * No check for . # $ [ ] in keys, which Firebase rejects.
     */
    static List<String> keys(String path) {
        return Arrays.asList(path.replaceAll("^/+|/+$", "").split("/+"));
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
            Object node = copy(child.getValue());
            if (node != null) {
                copy.put(String.valueOf(child.getKey()), node);
            }
        }
        return copy.isEmpty() ? null : copy;
    }

    private static Long integer(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) {
            return null;
        }
        long n = Long.parseLong(key);
        return n == (int) n ? n : null;
    }
}
