/*
 * Defers one of six single-object actions. Each branch casts the captured object to the type the
 * selector names and passes it to one static method. Object and selector are fixed at
 * construction.
 */
package com.amazon.device.ads;

import com.applovin.impl.v9_2;
import com.appsflyer.internal.AFb1tSDK;
import com.appsflyer.internal.AFd1pSDK;
import com.seldelio.plus.ui.base.BaseActivity;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$f;
import com.paypal.pyplcheckout.data.api.callbacks.CryptoCurrencyQuoteCallback;

public final class r_2 implements Runnable
{
    /**
     * Captured object. A type that does not fit the selector throws ClassCastException in run.
     */
    public final Object c;
    /**
     * Selector. Values other than 0 to 4 run the default branch.
     */
    public final int b;

    public r_2(final Object target, final int choice)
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
                DTBAdMRAIDController.c(MraidController);
                break;
            }
            case 1:
            {
                final v9_2 adWebViewClient =
                        (v9_2) c;
                v9_2.K(adWebViewClient);
                break;
            }
            case 2:
            {
                // c is an AFd1pSDK, but the static method that receives it belongs to AFb1tSDK.
                final AFd1pSDK sdkTask = (AFd1pSDK) c;

                AFb1tSDK.a(sdkTask);
                break;
            }
            case 3:
            {
                final BaseActivity baseActivity =
                        (BaseActivity) c;
                BaseActivity.runPendingCheck(baseActivity);
                break;
            }
            case 4:
            {
                // Here c is an Exception rather than a receiver, and it is passed to
                // CryptoCurrencyQuoteCallback.c.
                final Exception error = (Exception) c;

                CryptoCurrencyQuoteCallback.c(error);
                break;
            }
            // Default covers every selector other than 0 to 4 and expects c to be an a_2.
            default:
            {
                final a_2 eventHandler =
                        (a_2) c;
                a_2$f.b(eventHandler);

            }
        }
    }
}
