// Stand-in for Firebase Auth (a sign-in service, not served here), one per process. A Google ID
// token signs in when its claims can be read: the user's uid is "sub", name "name", photo "picture".
// The token's signature is not checked.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Finishes before returning. Firebase Auth completes its task later, after a server call.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            byte[] payload = Base64.getUrlDecoder().decode(credential.idToken.split("\\.")[1]);
            JSONObject claims = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            String picture = claims.optString("picture", null);
            currentUser = new FirebaseUser(claims.getString("sub"), claims.optString("name", null),
                    picture == null ? null : Uri.parse(picture));
            return new Task<>(new AuthResult() { }, null);
        } catch (Exception e) {
            return new Task<>(null, e);
        }
    }
}
