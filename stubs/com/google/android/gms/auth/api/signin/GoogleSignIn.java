// Stand-in for Google Sign-In (a sign-in service, not served here). The account picker's answer
// carries the ID token as the extra "idToken"; an answer without one is a cancelled sign-in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class GoogleSignIn {
    public static final int SIGN_IN_CANCELLED = 12501;

    /**
     * Both arguments are ignored here. Google Sign-In builds the client from them.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = data == null ? null : data.getStringExtra("idToken");
        if (idToken == null) {
            return new Task<>(null, new ApiException(SIGN_IN_CANCELLED, "sign in cancelled"));
        }
        return new Task<>(new GoogleSignInAccount(idToken, subject(idToken)), null);
    }

    /** The token's "sub" claim, or null when its claims can't be read. */
    private static String subject(String idToken) {
        try {
            byte[] claims = Base64.getUrlDecoder().decode(idToken.split("\\.")[1]);
            return new JSONObject(new String(claims, StandardCharsets.UTF_8)).optString("sub", null);
        } catch (Exception e) {
            return null;
        }
    }
}
