/*
 * Defers one of six two-object actions. run switches on the selector and casts the target and the
 * argument to the types that branch expects. Each branch passes both to one static helper, target
 * first and argument second. The selector is the first constructor parameter, ahead of the two
 * objects.
 */
package com.amazon.device.ads;

import android.view.View;

import com.appodeal.ads.l1_2;
import com.inmobi.ads.controllers.a_2;
import com.ironsource.yl_2;
import com.mobilefuse.sdk.MobileFuseOmniAd;

import java.util.List;

import org.json.JSONObject;

public final class i_2 implements Runnable
{
    /**
     * Target, cast in each branch and passed as the helper's first argument.
     */
    public final Object c;
    /**
     * Argument, passed second. A null here passes the cast without error and is handed on as null.
     */
    public final Object d;
    /**
     * Selector. Anything other than 0 to 4 reaches the default branch.
     */
    public final int b;

    public i_2(final int choice, final Object target, final Object argument)
    {
        b = choice;

        c = target;
        d = argument;
    }

    @Override
    public final void run()
    {
        switch (b)
        {
            case 0:
            {
                final View bannerView = (View) d;
                final DTBAdMRAIDBannerController mraidBannerController = (DTBAdMRAIDBannerController) c;
                DTBAdMRAIDBannerController.q(mraidBannerController, bannerView);
                break;
            }
            case 1:
            {
                final com.applovin.impl.sdk.q_2 maxInterstitialAdFragment =
                        (com.applovin.impl.sdk.q_2) c;
                // The argument is cast inline to a raw List, so its element type is not checked
                // here.
                com.applovin.impl.sdk.q_2.e(maxInterstitialAdFragment, (List) d);
                break;
            }
            case 2:
            {
                final l1_2 appDiscoveryHandler =
                        (l1_2) c;
                final JSONObject responseJson = (JSONObject) d;
                l1_2.a(appDiscoveryHandler, responseJson);
                break;
            }

            case 3:
            {
                final yl_2 loaderCallbacks = (yl_2) c;
                yl_2.a(loaderCallbacks, (String) d);
                break;
            }

            case 4:
            {
                final MobileFuseOmniAd omniAd = (MobileFuseOmniAd) c;
                MobileFuseOmniAd.Position position = (MobileFuseOmniAd.Position) d;
                MobileFuseOmniAd.d(omniAd, position);
                break;
            }
            // Default expects c as a_2 and d as a JSONObject.
            default:
            {
                final JSONObject jsonObject = (JSONObject) d;
                final a_2 openMeasurementController = (a_2) c;
                a_2.a(openMeasurementController, jsonObject);

            }
        }
    }
}
