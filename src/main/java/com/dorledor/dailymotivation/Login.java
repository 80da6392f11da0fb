/*
 * Signs the user in with a Google account, trades the Google ID token for a Firebase credential,
 * and writes a profile record under Users on first sign-in. It then opens NavHome. Control runs
 * from the button click through signIn, the activity result for request code 1, and
 * firebaseAuthWithGoogle. A single read of Users by the new uid follows. The progress bar appears
 * on click and is hidden on create and on resume; Back closes the app's task.
 */
package com.dorledor.dailymotivation;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class Login extends AppCompatActivity {



        private FirebaseAuth mAuth;

        /**
         * Points at the Users node; both the existence check and the profile writes go through it.
         */
        private DatabaseReference mDatabase;



        ProgressBar pbh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_login);

            mAuth = FirebaseAuth.getInstance();
        pbh = findViewById(R.id.pbh);
        // Hidden until the sign-in button is pressed.
        pbh.setVisibility(View.GONE);


        mDatabase = FirebaseDatabase.getInstance().getReference().child("Users");

        // Button listeners
        findViewById(R.id.sign_in_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                            // If the user cancels the Google picker, this spinner is cleared by
                            // onResume when the activity comes back to the front.
                            pbh.setVisibility(View.VISIBLE);
                            signIn();

            }
        });


        SignInButton sb = findViewById(R.id.sign_in_button);
        sb.setSize(SignInButton.SIZE_STANDARD);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // hide status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }


    @Override
    public void onBackPressed(){


        // finishAffinity closes this activity and every activity below it in the same task, so
        // Back leaves the app instead of returning to an earlier screen.
        finishAffinity();
        super.onBackPressed();
    }



    private void signIn() {
            // requestIdToken with the web client id is needed for account.getIdToken() to return a
            // token that Firebase can accept.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build();
            GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            // Request code 1 must match the check in onActivityResult; changing one without the
            // other drops the result.
            startActivityForResult(signInIntent, 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
           // Results with any other request code only reach the superclass.
           if (requestCode == 1) {
                // The Task returned from this call is always completed, no need to attach
                // a listener.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    // Google Sign In was successful, authenticate with Firebase
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    // getResult throws ApiException on a failed or cancelled sign-in, so this and
                    // the next line run only for a real account.
                    Log.e("TAG", "firebaseAuthWithGoogle:" + account.getId());
                    firebaseAuthWithGoogle(account.getIdToken());
                } catch (ApiException e) {
                    // Google Sign In failed
                    Log.e("TAG", "Google sign in failed", e);

                }
            }
        }

        private void firebaseAuthWithGoogle(String idToken) {
            // The second argument is the access token; only an ID token is used, so it is null.
            AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
            // Registering with the activity ties the callback to its lifecycle, so it is not
            // delivered after the activity stops.
            mAuth.signInWithCredential(credential)
                    .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {
                            if (task.isSuccessful()) {
                                // Sign in success
                                Log.e("TAG", "signInWithCredential:success");
                                // On a successful sign-in the current user is the account just
                                // authenticated; its uid keys the Users lookup.
                                FirebaseUser user = mAuth.getCurrentUser();
                                Toast.makeText(Login.this, "Success", Toast.LENGTH_SHORT).show();

                        // create the user's profile entry on first sign-in
                        mDatabase.orderByKey().equalTo(user.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {

                                // orderByKey().equalTo(uid) returns at most the one entry keyed by
                                // this uid, so exists() is true only for a returning user.
                                if (snapshot.exists()) {
                                    startActivity(new Intent(Login.this, NavHome.class));
                                    finish();
                                } else {

                                    // The four fields are written as separate setValue calls, and
                                    // NavHome starts without waiting for any of them to finish.
                                    DatabaseReference databaseReference = mDatabase.child(user.getUid());

                                    databaseReference.child("name").setValue(user.getDisplayName());

                                    // An account without a photo gets an empty dp, as bio starts empty.
                                    databaseReference.child("dp").setValue(user.getPhotoUrl() == null ? "" : user.getPhotoUrl().toString());


                                    databaseReference.child("bio").setValue("");


                                    // The uid is stored again inside the record so it travels with
                                    // the profile data as well as being its key.
                                    databaseReference.child("userid").setValue(user.getUid());


                                    startActivity(new Intent(Login.this, NavHome.class));
                                    finish();

                                }
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {
                                // The user stays on this screen with only a toast if the Users
                                // read is cancelled.
                                Toast.makeText(Login.this, "Registered failed.", Toast.LENGTH_SHORT).show();
                            }
                        });

                            } else {
                                // If sign in fails, display a message to the user.
                                Log.e("TAG", "signInWithCredential:failure", task.getException());

                                // The same message appears for a failed Firebase credential
                                // sign-in; the exception is only logged.
                                Toast.makeText(Login.this, "Registered failed.",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }


        @Override
        protected void onResume() {
            super.onResume();

            // Clears the spinner after any return to this screen, including a cancelled or failed
            // Google sign-in.
            pbh.setVisibility(View.GONE);
        }


    }
