package com.criteo.publisher;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.seldelio.plus.ui.splash.SplashActivity;

import timber.log.Timber;

/**
 * The end of the splash screen's Firebase Remote Config fetch (fetchAndActivate). The fetched
 * values are already active when it completes, and VastConfigObserver reads them later, so this
 * only logs the outcome; the splash goes on either way.
 */
public final class o0_2 implements OnCompleteListener<Boolean> {
    public final SplashActivity activity;

    public o0_2(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(@NonNull Task<Boolean> task) {
        if (task.isSuccessful()) {
            Timber.d("Remote config fetched, updated: %s", task.getResult());
        } else {
            Timber.w(task.getException(), "Remote config fetch failed");
        }
    }
}
