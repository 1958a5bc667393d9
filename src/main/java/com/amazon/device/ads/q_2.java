/*
 * Defers one of six single-object actions. The selector picks a branch, which casts the captured
 * object and hands it to one static method, on the object's own type or on a related helper class.
 */
package com.amazon.device.ads;

import android.os.Bundle;

import com.facebook.appevents.UserDataStore;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$f;
import com.mobilefuse.sdk.MobileFuseRewardedAd;

public final class q_2 implements Runnable
{

    /**
     * Captured object. Its type must match the selector, or the cast in run throws.
     */
    public final Object c;
    /**
     * Selector. Values other than 0 to 4 reach the default.
     */
    public final int b;

    public q_2(final Object target, final int choice)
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
                final DTBAdMRAIDController MraidController = (DTBAdMRAIDController) c;
                DTBAdMRAIDController.a(MraidController);
                break;
            }

            case 1:
            {
                final com.appodeal.ads.s_2.d_2 adViewController =
                        (com.appodeal.ads.s_2.d_2) c;
                com.appodeal.ads.s_2.d_2.a(adViewController);

                break;
            }
            case 2:
            {
                // Expects c to be a Bundle, which is passed to UserDataStore.b.
                final Bundle activity = (Bundle) c;

                UserDataStore.b(activity);


                break;
            }
            case 3:
            {

                final FetchedAppGateKeepersManager.Callback listener =
                        (FetchedAppGateKeepersManager.Callback) c;
                FetchedAppGateKeepersManager.a(listener);
                break;
            }
            case 4:
            {
                final MobileFuseRewardedAd rewardedAd = (MobileFuseRewardedAd) c;
                MobileFuseRewardedAd.f(rewardedAd);
                break;
            }
            // Default expects c as a_2 and passes it to the nested a_2$f helper. r_2's default
            // does the same but calls b instead of a.
            default:
            {
                final a_2 moePubEventSender =
                        (a_2) c;
                a_2$f.a(moePubEventSender);

            }


        }
    }
}
