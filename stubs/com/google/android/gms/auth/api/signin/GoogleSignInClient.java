// Stand-in for Google Sign-In's client (a sign-in service, not served here): its Intent opens the
// account picker, whose answer carries the chosen account's ID token as the extra "idToken".
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    public static final String ACTION_PICK_ACCOUNT = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public Intent getSignInIntent() {
        return new Intent(ACTION_PICK_ACCOUNT);
    }
}
