package com.google.android.gms.auth.api.signin;

/** Stand-in for a signed-in Google account; the stand-in sign-in never makes one. */
public class GoogleSignInAccount {
    public String getIdToken() {
        return null;
    }
}
