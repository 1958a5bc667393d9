package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's settings (see FirebaseRemoteConfig). */
public class FirebaseRemoteConfigSettings {

    public FirebaseRemoteConfigSettings(Builder builder) {
    }

    public static class Builder {
        /** Fetch timeout in seconds. */
        public long a = 60L;
        /** Minimum fetch interval in seconds. */
        public long b = 43200L;

        /** setMinimumFetchIntervalInSeconds. */
        public Builder a(long seconds) {
            b = seconds;
            return this;
        }
    }
}
