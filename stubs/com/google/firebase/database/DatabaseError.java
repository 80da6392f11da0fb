// Stand-in for the Firebase Realtime Database client's error (not served here). The in-memory
// database never cancels a read, so none is ever made.
package com.google.firebase.database;

public class DatabaseError {
}
