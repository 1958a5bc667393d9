/*
 * Defers one of four single-object actions. The selector picks a branch, which casts the captured
 * object and passes it to one static method. A Function0 given with selector 3 or any unlisted
 * value reaches the default branch.
 */
package com.amazon.device.ads;

import com.applovin.impl.bm_2;
import com.ironsource.nk_2;
import com.ironsource.v3_2;

import kotlin.jvm.functions.Function0;

public final class m0_2 implements Runnable
{
    /**
     * Object the chosen branch casts and passes on.
     */
    public final Object c;
    /**
     * Selector. Values other than 0 to 2 reach the default.
     */
    public final int b;

    public m0_2(final Object target, final int choice)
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
                DtbOmSdkSessionManager.g(sessionManager);
                break;
            }
            case 1:
            {
                final bm_2 ad = (bm_2) c;
                bm_2.e(ad);
                break;
            }
            case 2:
            {
                // Cast to nk_2 but handed to a static method on v3_2.
                final nk_2 providerHandler =
                        (nk_2) c;
                v3_2.f(providerHandler);
                break;
            }


            // Default covers selector 3 and every unlisted value, and needs c to be a Function0.
            default:
            {
                final Function0 initCompletionHandler = (Function0) c;
                com.inmobi.media.c0_2.c(initCompletionHandler);

            }
        }
    }
}
