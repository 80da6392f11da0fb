// Stand-in for Google Sign-In's account (a sign-in service, not served here): the ID token and the
// account id, the token's "sub" claim.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    /**
     * Unlike the real account, there is no email, name or photo.
     */
    private final String idToken;
    private final String id;

    public GoogleSignInAccount(String idToken, String id) {
        this.idToken = idToken;
        this.id = id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getId() {
        return id;
    }
}
