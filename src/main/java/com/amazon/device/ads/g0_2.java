/*
 * Packs a selector with up to three captured objects, so that one Runnable class can carry several
 * deferred three-object actions. run switches on the selector, casts target, argument and extra to
 * the types that branch needs and passes them to one call. The fields are final and fixed in the
 * constructor. Its parameter order puts the selector last, after the three objects.
 */
package com.amazon.device.ads;

import android.view.View;

import com.applovin.impl.mg_2;
import com.applovin.impl.qr_2;
import com.applovin.sdk.AppLovinPostbackListener;
import com.appsflyer.internal.AFh1nSDK;
import com.appsflyer.internal.AFh1pSDK;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;
import com.ironsource.ib_2;
import com.ironsource.mr_2;
import com.ironsource.ul_2$b;
import com.unity3d.mediation.LevelPlayInitListener;

public final class g0_2 implements Runnable
{
    public final Object c;
    /**
     * Selector read by run. Any value other than 0 to 3 runs the default branch.
     */
    public final int b_4;
    public final Object d;
    public final Object f;
    /**
     * Parameter order is target, argument, extra, then selector. Objects of the wrong type show up
     * only as a ClassCastException inside run.
     */
    public g0_2(final Object target,
                final Object argument,
                final Object extra,
                final int choice)
    {
        b_4 = choice;

        c = target;
        d = argument;
        f = extra;
    }

    @Override
    public final void run()
    {
        switch (b_4)
        {
            case 0:
            {
                final DtbOmSdkSessionManager sessionManager = (DtbOmSdkSessionManager) c;
                final View rootView = (View) d;

                final FriendlyObstructionPurpose purpose =
                        (FriendlyObstructionPurpose) f;
                DtbOmSdkSessionManager.c(sessionManager, rootView, purpose);
                break;
            }
            case 1:
            {
                // In this branch the extra is a Runnable, passed last after the string argument.
                final Runnable onComplete = (Runnable) f;
                final String responseUri = (String) d;
                final mg_2 settingsHandler =
                        (mg_2) c;
                mg_2.c(settingsHandler, responseUri, onComplete);


                break;
            }
            case 2:
            {
                final AppLovinPostbackListener postbackListener =
                        (AppLovinPostbackListener) f;
                final com.applovin.impl.sdk.network.e_2 postbackService =
                        (com.applovin.impl.sdk.network.e_2) d;
                final qr_2 postbackServiceImpl = (qr_2) c;
                qr_2.b(postbackServiceImpl, postbackService, postbackListener);
                break;
            }
            case 3:
            {
                final Runnable preInstallCallbackRunnable = (Runnable) f;
                final AFh1pSDK afPreInstallListener =
                        (AFh1pSDK) d;
                final AFh1nSDK appsFlyerMinimal = (AFh1nSDK) c;
                AFh1nSDK.c(appsFlyerMinimal, afPreInstallListener, preInstallCallbackRunnable);
                break;
            }

            // Default covers every selector other than 0 to 3. It expects c as a
            // LevelPlayInitListener, d as ib_2 and f as mr_2, and passes them in that order.
            default:
            {
                final mr_2 listener = (mr_2) f;
                final ib_2 error = (ib_2) d;
                final LevelPlayInitListener initListener = (LevelPlayInitListener) c;
                ul_2$b.b(initListener, error, listener);
                break;
            }
        }
    }
}
