package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication (phone sign-in; not served here): nobody is ever signed
 * in, so no phone number is ever verified.
 */
public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Not signed in: always null. */
    public FirebaseUser getCurrentUser() {
        return null;
    }
}
