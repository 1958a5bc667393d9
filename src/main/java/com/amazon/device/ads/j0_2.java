package com.amazon.device.ads;

import android.webkit.WebView;

import com.seldelio.plus.ui.splash.SplashActivity;
import com.inmobi.media.s0_2;
import com.ironsource.lifecycle.b_2;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;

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
            case 0:
            {
                final DtbOmSdkSessionManager sessionManager = (DtbOmSdkSessionManager) c;
                DtbOmSdkSessionManager.a(sessionManager);
                break;
            }
            case 1:
            {
                final WebView webView = (WebView) c;
                // After destroy the WebView must not be used again. Whoever queues this must drop
                // their reference.
                webView.destroy();
                break;
            }
            case 2:
            {
                final b_2 timer = (b_2) c;
                b_2.c(timer);
                break;
            }
            case 3:
            {
                final IUnityAdsTokenListener token = (IUnityAdsTokenListener) c;
                UnityAdsImplementation.a(token);
                break;
            }
            case 4:
            {
                final com.inmobi.ads.controllers.e_2 interstitial =
                        (com.inmobi.ads.controllers.e_2) c;
                com.inmobi.ads.controllers.e_2.l(interstitial);
                break;
            }

            case 5:
            {

                final s0_2 adapter =
                        (s0_2) c;
                s0_2.a(adapter);
                break;
            }
            // Any choice other than 0 to 5 expects a SplashActivity whose presenter and repository
            // are already set.
            default:
            {
                final SplashActivity splashActivity =
                        (SplashActivity) c;
                // Requests the params from the presenter's repository. The result is handled by an
                // UpdateObserver bound to this activity.
                splashActivity.presenter.repository.getParams()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UpdateObserver(splashActivity));

            }


        }
    }
}
