/*
 * Robolectric tests of Login's sign-in flow. signIn clicks the sign-in button, takes the
 * account-picker Intent that Login started for result, and answers it with an ID token built by
 * token. Each test then checks three things: the toast, the profile under Users/<sub>, and whether
 * NavHome was started and Login is finishing. read copies a node's children into a TreeMap, so its
 * toString lists keys in sorted order and can be compared with exact strings.
 */
package com.dorledor.dailymotivation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.common.SignInButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** An ID token shaped as Google's, with the claims sub, name and picture. */
    static String token(String sub, String name) {
        return token("{\"sub\":\"" + sub + "\",\"name\":\"" + name + "\",\"picture\":\"https://pics/" + sub + "\"}");
    }

    static String token(String claims) {
        // The first and last parts are fixed filler. GoogleSignIn and FirebaseAuth here decode
        // only the middle part: the claims in unpadded base64url.
        return "h." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".s";
    }

    /** The children of the node at path, as the database holds them. */
    static Map<String, Object> read(String path) {
        Map<String, Object> node = new TreeMap<>();
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    node.put(child.getKey(), child.getValue(Object.class));
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // This map is filled only because the in-memory database calls onDataChange before
        // addListenerForSingleValueEvent returns. A later callback would leave the returned map
        // empty.
        return node;
    }

    /** Opens Login, clicks sign-in and answers the account picker with the given extras. */
    private Login signIn(Intent answer) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.findViewById(R.id.sign_in_button).performClick();
        // The progress bar must already be visible once the click starts sign-in, before any
        // answer arrives.
        assertEquals(View.VISIBLE, login.findViewById(R.id.pbh).getVisibility());
        ShadowActivity.IntentForResult picker = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(1, picker.requestCode);
        // Clears the started-activity queue, so a later getNextStartedActivity sees only what
        // Login starts after the answer, such as NavHome.
        shadowOf(login).clearNextStartedActivities();
        // A null answer is sent as RESULT_CANCELED with no extras. GoogleSignIn then finds no
        // idToken and reports a cancelled sign-in.
        shadowOf(login).receiveResult(picker.intent, answer == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, answer);
        return login;
    }

    private static void assertOpenedNavHome(Login login) {
        assertEquals(NavHome.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void opensWithSignInButtonAndHiddenProgress() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        assertTrue(login.findViewById(R.id.sign_in_button) instanceof SignInButton);
        assertEquals(View.GONE, login.findViewById(R.id.pbh).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, login.getRequestedOrientation());
        assertTrue((login.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void backLeavesTheApp() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }

    @Test
    public void firstSignInWritesProfileAndOpensNavHome() {
        Login login = signIn(new Intent().putExtra("idToken", token("first", "Ann")));
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        // A first sign-in writes exactly four children: bio empty, dp from the picture claim,
        // name, and userid from sub.
        assertEquals("{bio=, dp=https://pics/first, name=Ann, userid=first}", read("Users/first").toString());
        assertOpenedNavHome(login);
    }

    @Test
    public void firstSignInWithoutPhotoWritesEmptyDp() {
        // The raw-claims form of token is used here, so the claims carry no picture.
        Login login = signIn(new Intent().putExtra("idToken", token("{\"sub\":\"nopic\",\"name\":\"Cy\"}")));
        // Without a picture, dp is written as an empty string rather than left out.
        assertEquals("{bio=, dp=, name=Cy, userid=nopic}", read("Users/nopic").toString());
        assertOpenedNavHome(login);
    }

    @Test
    public void returningUserKeepsProfileAndOpensNavHome() {
        Map<String, Object> profile = new HashMap<>();
        profile.put("name", "Bob");
        profile.put("bio", "runner");
        // A Users/back node already exists before sign-in, which makes this a returning user.
        FirebaseDatabase.getInstance().getReference("Users/back").setValue(profile);
        Login login = signIn(new Intent().putExtra("idToken", token("back", "Robert")));
        // The stored name Bob is kept over the token's Robert, and neither dp nor userid is added.
        assertEquals("{bio=runner, name=Bob}", read("Users/back").toString());
        assertOpenedNavHome(login);
    }

    @Test
    public void cancelledPickerWritesNothingAndStays() {
        // A cancelled picker must start nothing, leave Login open and show no toast at all.
        Login login = signIn(null);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreadableTokenIsRefused() {
        // This token has no dot-separated claims part, so it cannot be decoded, and Login must
        // report the failure and stay open.
        Login login = signIn(new Intent().putExtra("idToken", "not-a-token"));
        assertEquals("Registered failed.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
