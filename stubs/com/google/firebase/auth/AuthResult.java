// Stand-in for Firebase Auth's sign-in result (a sign-in service, not served here); the project
// reads the user from FirebaseAuth instead.
package com.google.firebase.auth;

public interface AuthResult {
}
