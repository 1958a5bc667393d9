package com.google.firebase.auth;

/** Stand-in for a Firebase user; the stand-in sign-in never makes one. */
public abstract class FirebaseUser {
    /** The verified phone number. */
    public abstract String getPhoneNumber();
}
