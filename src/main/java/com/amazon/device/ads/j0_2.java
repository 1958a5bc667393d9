package com.amazon.device.ads;

import android.webkit.WebView;

import com.seldelio.plus.ui.splash.SplashActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.splash.UpdateObserver;

/**
 * Single-target Runnable. The choice selects the action, and the target must be of the type that
 * case casts to.
 */
public final class j0_2 implements Runnable
{
    public final Object c;
    public final int b;

    public j0_2(final Object target, final int choice)
    {
        c = target;
        b = choice;
    }

    @Override
    public final void run()
    {
        switch (b)
        {
            case 1:
            {
                final WebView webView = (WebView) c;
                // After destroy the WebView must not be used again. Whoever queues this must drop
                // their reference.
                webView.destroy();
                break;
            }
            // Any choice other than 1 expects a SplashActivity whose presenter and its ApiService
            // are already set.
            default:
            {
                final SplashActivity splashActivity =
                        (SplashActivity) c;
                // Requests the params from the presenter's ApiService. The result is handled by an
                // UpdateObserver bound to this activity.
                splashActivity.presenter.api.getParams()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UpdateObserver(splashActivity));

            }


        }
    }
}
