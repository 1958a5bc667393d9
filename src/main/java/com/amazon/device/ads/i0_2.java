/*
 * Defers one of nine single-object actions behind the Runnable interface. The selector picks a
 * branch, which casts the captured object to the type it needs and makes one call with it. Some
 * branches call an instance method on the object; others pass it to a static helper. Both the
 * object and the selector are fixed when the instance is built.
 */
package com.amazon.device.ads;

import android.content.Context;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.inmobi.media.bd_2;
import com.ironsource.bj_2;
import com.ironsource.lifecycle.b_2;
import com.mobilefuse.sdk.mraid.MraidAdRendererContainer;

import io.sentry.android.core.AppLifecycleIntegration;

public final class i0_2 implements Runnable
{
    /**
     * Captured object, used again on every run. Its type must fit the selector, or the cast
     * throws.
     */
    public final Object c;
    /**
     * Selector. The value 8 and every other value outside 0 to 7 go to the default.
     */
    public final int b;

    public i0_2(final Object target, final int choice)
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
                DtbOmSdkSessionManager.e(sessionManager);
                break;
            }
            case 1:
            {
                final com.applovin.impl.sdk.j_2 ad = (com.applovin.impl.sdk.j_2) c;
                com.applovin.impl.sdk.j_2.q(ad);
                break;
            }
            case 2:
            {
                final StyledPlayerControlView playerControllerView =
                        (StyledPlayerControlView) c;
                playerControllerView.o();
                break;
            }

            case 3:
            {
                final bj_2 adapter =
                        (bj_2) c;
                bj_2.h(adapter);
                break;
            }
            case 4:
            {
                final b_2 timer = (b_2) c;
                b_2.b(timer);
                break;
            }
            case 5:
            {
                final MraidAdRendererContainer adRendererContainer =
                        (MraidAdRendererContainer) c;
                MraidAdRendererContainer.c(adRendererContainer);
                break;
            }
            case 6:
            {
                // Calls e here, while h0_2 calls g on the same type, so the selector decides which
                // of its methods runs.
                final AppLifecycleIntegration appLifecycleListener =
                        (AppLifecycleIntegration) c;
                appLifecycleListener.e();
                break;
            }
            case 7:
            {
                final com.inmobi.ads.controllers.e_2 mraidController = (com.inmobi.ads.controllers.e_2) c;
                com.inmobi.ads.controllers.e_2.k(mraidController);
                break;
            }
            // Default expects c to be a Context, which is passed to the static bd_2.e.
            default:
            {
                final Context context = (Context) c;
                bd_2.e(context);
                break;
            }
        }
    }
}
