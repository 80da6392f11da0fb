// Stand-in for the Firebase Realtime Database client's snapshot (not served here): a copy of a
// node of the in-memory FirebaseDatabase.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public String getKey() {
        return key;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) child.getKey(), child.getValue()));
            }
        }
        return children;
    }

    /** A leaf as it is; a map as a new instance of type, each child set on the field of its name. */
    public <T> T getValue(Class<T> type) {
        if (!(value instanceof Map) || type.isInstance(value)) {
            return type.cast(value);
        }
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                try {
                    Field field = type.getDeclaredField((String) child.getKey());
                    field.setAccessible(true);
                    // Sets the raw value, so a Long going into an int field throws. Firebase
                    // converts numbers.
                    field.set(object, child.getValue());
                } catch (NoSuchFieldException e) {
                    // children with no field of their name are skipped
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            // Firebase throws DatabaseException instead.
            throw new RuntimeException("Can't convert to " + type.getName(), e);
        }
    }
}
