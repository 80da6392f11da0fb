// Stand-in for the Firebase Realtime Database client's reference (not served here): a path in the
// in-memory FirebaseDatabase.
package com.google.firebase.database;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, null, null);
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(database, this.path.isEmpty() ? path : this.path + "/" + path);
    }

    /**
     * Returns nothing. Firebase's setValue returns a Task.
     */
    public void setValue(Object value) {
        database.write(path, value);
    }
}
