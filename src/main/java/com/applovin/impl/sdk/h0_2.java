package com.applovin.impl.sdk;

import android.content.Intent;

import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.splash.ConfiigurationFirstLaunch;
import com.seldelio.plus.ui.splash.SplashActivity;

/**
 * The splash screen's last step, posted once the server settings are stored and the language is
 * applied (SplashSettingsObserver.onComplete): it hands on to the next screen and closes the
 * splash. Until a language has been chosen (the first launch: "selectedLanguage", which the
 * first-launch screen's language list saves, is not stored yet) that is the first-launch screen,
 * which goes on to login or, with disable_login, the main screen; afterwards it is the main
 * screen.
 */
public final class h0_2 implements Runnable {
    public final Object target;
    /** The merged runnable's selector; the splash posts 6. */
    public final int choice;

    public h0_2(Object target, int choice) {
        this.target = target;
        this.choice = choice;
    }

    @Override
    public final void run() {
        SplashActivity activity = (SplashActivity) target;
        Class<?> next = activity.preferences.contains("selectedLanguage")
                ? BaseActivity.class
                : ConfiigurationFirstLaunch.class;
        activity.startActivity(new Intent(activity, next));
        activity.finish();
    }
}
