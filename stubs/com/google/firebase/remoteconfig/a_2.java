package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

/**
 * Stand-in for Firebase Remote Config's inlined setConfigSettingsAsync task: applies the
 * settings to the instance; the stand-in keeps none, so there is nothing to store.
 */
public final class a_2 implements Callable<Void> {
    public final FirebaseRemoteConfig config;
    public final FirebaseRemoteConfigSettings settings;

    public a_2(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        return null;
    }
}
