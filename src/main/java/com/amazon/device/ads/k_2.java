/*
 * Defers one of four single-object actions. The selector chooses a branch, which casts the
 * captured object and passes it to one static helper on that object's own type.
 */
package com.amazon.device.ads;

import com.applovin.impl.adview.a_2;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.inmobi.media.d6_2;

public final class k_2 implements Runnable
{
    /**
     * Object passed to the chosen helper. A wrong type for the selector throws ClassCastException
     * in run.
     */
    public final Object c;
    /**
     * Selector. Values other than 0 to 2 run the default branch.
     */
    public final int b;

    public k_2(final Object target, final int choice)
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
                final DTBAdMRAIDBannerController mraidBannerController = (DTBAdMRAIDBannerController) c;
                DTBAdMRAIDBannerController.m(mraidBannerController);
                break;
            }
            case 1:
            {
                final a_2 adViewController =
                        (a_2) c;
                a_2.p(adViewController);
                break;
            }
            case 2:
            {
                final ViewObserver viewObserver =
                        (ViewObserver) c;
                ViewObserver.a(viewObserver);
                break;
            }

            // Default expects c to be a d6_2.
            default:
            {
                final d6_2 pinnedViewHandler =
                        (d6_2) c;
                d6_2.a(pinnedViewHandler);

            }
        }
    }
}
