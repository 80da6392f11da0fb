// Stand-in for the Firebase Realtime Database client's query (not served here), read from the
// in-memory FirebaseDatabase, whose reads are copies. Children come in key order, the order of an ordered query whose
// equalTo keeps equal values only.
package com.google.firebase.database;

import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase database;
    final String path;
    /** The child compared by equalTo, or null for the key. */
    private final String orderBy;
    private final String equalTo;

    Query(FirebaseDatabase database, String path, String orderBy, String equalTo) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.equalTo = equalTo;
    }

    public Query orderByKey() {
        return new Query(database, path, null, equalTo);
    }

    /**
     * Without equalTo, children still come in key order here. Firebase sorts them by this child.
     */
    public Query orderByChild(String name) {
        return new Query(database, path, name, equalTo);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderBy, value);
    }

    @SuppressWarnings("unchecked")
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Object value = database.read(path);
        if (equalTo != null && value instanceof Map) {
            Map<String, Object> children = (Map<String, Object>) value;
            children.entrySet().removeIf(child -> !equalTo.equals(orderBy == null ? child.getKey()
                    : child.getValue() instanceof Map ? ((Map<?, ?>) child.getValue()).get(orderBy) : null));
            value = children.isEmpty() ? null : children;
        }
        List<String> keys = FirebaseDatabase.keys(path);
        // Called before returning. Firebase delivers the snapshot later, on the main thread.
        listener.onDataChange(new DataSnapshot(path.isEmpty() ? null : keys.get(keys.size() - 1), value));
    }
}
