package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Remote Config (not served by any registry), under the obfuscated member
 * names the app calls. It holds no values: a fetch completes with nothing activated and every
 * value reads as empty.
 */
public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    /** Executor the settings task runs on (read by app.di.RemoteConfigFactory). */
    public final Executor c = Executors.newSingleThreadExecutor();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Shared instance (obfuscated name of getInstance, as VastConfigObserver calls it). */
    public static FirebaseRemoteConfig b() {
        return INSTANCE;
    }

    /** fetchAndActivate: completes at once, nothing activated. */
    public Task<Boolean> a() {
        return Tasks.forResult(false);
    }

    /** The custom VAST value: none held, so empty. */
    public String c() {
        return "";
    }
}
