package com.amazon.device.ads;

import android.content.Context;

import com.seldelio.plus.ui.splash.SplashActivity;
import com.inmobi.media.id_2;
import com.ironsource.lifecycle.b_2;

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
        switch (b)
        {
            case 0:
            {
                final Context context = (Context) c;
                // Case 0 takes a Context and makes a static call, unlike the session-manager cases
                // of the other runnables.
                DtbOmSdkSessionManager.f(context);


                break;
            }
            case 1:
            {
                final b_2 timer = (b_2) c;

                b_2.e(timer);
                break;
            }
            case 2:
            {
                final id_2 handler = (id_2) c;
                id_2.a(handler);
                break;
            }
            default:
            {

                final SplashActivity splashActivity =
                        (SplashActivity) c;
                // getStoredSettings() must return non-null, because its id keys the fetch. Results
                // go to a SplashSettingsObserver bound to this activity.
                splashActivity.presenter.repository.fetchSettings(splashActivity.presenter.settings.getStoredSettings().id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SplashSettingsObserver(splashActivity));

            }
        }


    }
}
