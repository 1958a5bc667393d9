package com.appodeal.ads.regulator;

import android.app.Activity;

import com.google.android.gms.cast.framework.CastStateListener;

/**
 * App code that R8 merged into this package: the cast state listener of the details screens. A
 * change of the cast state (devices found, connecting, connected) rebuilds the screen's options
 * menu, where the cast button is.
 */
public final class k_2 implements CastStateListener {
    public final Activity activity;

    public k_2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCastStateChanged(int state) {
        activity.invalidateOptionsMenu();
    }
}
