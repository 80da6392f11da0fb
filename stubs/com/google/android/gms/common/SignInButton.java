// Stand-in for Google Play services' SignInButton (a sign-in service, not served here): a button
// showing the word "Sign in", in one size only.
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button here. Play services' SignInButton is a FrameLayout.
 */
public class SignInButton extends Button {
    public static final int SIZE_STANDARD = 0;

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Sign in");
    }

    public void setSize(int size) {
    }
}
