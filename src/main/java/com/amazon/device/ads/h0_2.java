/*
 * Wraps one captured object and a selector, so that one Runnable class can defer any of nine
 * single-object actions. run casts the object to the type the selected branch expects and makes
 * one call with it. Nothing else is stored, so an instance does the same single action each time
 * it runs.
 */
package com.amazon.device.ads;

import com.applovin.impl.rk_2;
import com.applovin.impl.sm_2;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.ironsource.bj_2;
import com.ironsource.lifecycle.b_2;
import com.paypal.pyplcheckout.ui.feature.addshipping.ShippingUtils;

import io.sentry.android.core.AppLifecycleIntegration;

import kotlin.jvm.functions.Function0;

public final class h0_2 implements Runnable
{
    /**
     * The only object the action uses. Its runtime type must match the branch chosen by b, or the
     * cast in run throws ClassCastException.
     */
    public final Object c;
    /**
     * Picks the branch. Values 0 to 7 have their own cases; every other value reaches the default.
     */
    public final int b;

    /**
     * Unlike the three-field variants, the target comes before the selector here.
     */
    public h0_2(final Object target, final int choice)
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
                final DtbOmSdkSessionManager sessionManager =
                        (DtbOmSdkSessionManager) c;
                DtbOmSdkSessionManager.h(sessionManager);
                break;
            }
            case 1:
            {
                final rk_2 ad = (rk_2) c;
                rk_2.a(ad);
                break;
            }
            case 2:
            {
                final com.applovin.impl.sdk.j_2 manager =
                        (com.applovin.impl.sdk.j_2) c;
                com.applovin.impl.sdk.j_2.o(manager);
                break;
            }

            case 3:
            {
                final sm_2 postponedAd =
                        (sm_2) c;
                sm_2.f(postponedAd);
                break;
            }
            case 4:
            {
                final MaxAdPlacer placer = (MaxAdPlacer) c;
                MaxAdPlacer.c(placer);
                break;
            }

            case 5:
            {
                final bj_2 adapter =
                        (bj_2) c;
                bj_2.g(adapter);
                break;
            }
            case 6:
            {
                final b_2 timer = (b_2) c;
                b_2.a(timer);
                break;
            }


            case 7:
            {
                final Function0 initCompletionHandler = (Function0) c;
                ShippingUtils.a(initCompletionHandler);
                break;
            }
            // Default covers selector 8 and any unlisted value. c must then be an
            // AppLifecycleIntegration, and g is called on it directly rather than through a static
            // helper.
            default:
            {

                final AppLifecycleIntegration integration = (AppLifecycleIntegration) c;
                integration.g();
            }

        }
    }
}
