// Stand-in for the Firebase Realtime Database client's query (not served here), read from the
// in-memory FirebaseDatabase. Children come in key order, the order of an ordered query whose
// equalTo keeps equal values only.
package com.google.firebase.database;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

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
            Map<String, Object> kept = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
            for (Map.Entry<String, Object> child : ((Map<String, Object>) value).entrySet()) {
                Object compared = orderBy == null ? child.getKey()
                        : child.getValue() instanceof Map ? ((Map<?, ?>) child.getValue()).get(orderBy) : null;
                if (equalTo.equals(compared)) {
                    kept.put(child.getKey(), child.getValue());
                }
            }
            value = kept.isEmpty() ? null : kept;
        }
        List<String> keys = FirebaseDatabase.keys(path);
        listener.onDataChange(new DataSnapshot(path.isEmpty() ? null : keys.get(keys.size() - 1), value));
    }
}
