package com.amazon.device.ads;

import com.seldelio.plus.ui.splash.SplashActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.splash.SplashSettingsObserver;

/**
 * Single-target Runnable. The choice selects the action, and the target must be of the matching
 * type.
 */
public final class k0_2 implements Runnable
{
    public final Object c;

    public final int b;

    public k0_2(final Object target, final int choice)
    {
        c = target;
        b = choice;
    }

    @Override
    public final void run()
    {
        final SplashActivity splashActivity =
                (SplashActivity) c;
        // The stored settings' publicText is the {code} of the settings request. Results go to a
        // SplashSettingsObserver bound to this activity.
        splashActivity.presenter.api.getSettings(splashActivity.presenter.userSession.loadConfig().publicText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashSettingsObserver(splashActivity));
    }
}
