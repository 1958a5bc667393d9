/*
 * Defers one of six single-object actions. run casts the captured object to the type the selector
 * calls for and passes it to one static method. The Function0 branch uses the same helper class as
 * m0_2's default, but calls a instead of c.
 */
package com.amazon.device.ads;

import com.google.android.material.textfield.TextInputLayout;
import com.inmobi.media.j1_2;
import com.ironsource.lifecycle.b_2;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;

import kotlin.jvm.functions.Function0;

public final class l0_2 implements Runnable
{
    /**
     * Captured object, cast in each branch. A wrong type for the selector throws
     * ClassCastException.
     */
    public final Object c;
    /**
     * Selector. Values other than 0 to 4 reach the default.
     */
    public final int b;

    public l0_2(final Object target, final int choice)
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
                DtbOmSdkSessionManager.b(sessionManager);
                break;
            }
            case 1:
            {
                final TextInputLayout editText = (TextInputLayout) c;
                TextInputLayout.a(editText);
                break;
            }
            case 2:
            {
                final b_2 timer = (b_2) c;
                b_2.d(timer);
                break;
            }

            case 3:
            {
                final BiddingBaseManager biddingBaseManager =
                        (BiddingBaseManager) c;

                BiddingBaseManager.c(biddingBaseManager);

                break;
            }
            case 4:
            {
                // Selector 4 needs a Function0 as c.
                final Function0 initCompletionHandler = (Function0) c;
                com.inmobi.media.c0_2.a(initCompletionHandler);
                break;
            }
            // Default covers every selector other than 0 to 4 and expects c to be a j1_2.
            default:
            {
                final j1_2 rootView = (j1_2) c;
                j1_2.a(rootView);

            }
        }
    }
}
