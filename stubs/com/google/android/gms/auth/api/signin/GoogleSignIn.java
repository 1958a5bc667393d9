package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google Sign-In (play-services-auth, not served here): nobody is ever signed in.
 */
public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /** Not signed in: always null. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }
}
