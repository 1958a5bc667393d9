/*
 * Defers one of eight single-object actions. run casts the captured object to the type the
 * selector names, then either calls a method on it or passes it to a static helper. The default
 * branch does its own work. It hides the progress bar of a SerieDetailsActivity and shows its
 * content layout.
 */
package com.amazon.device.ads;

import com.applovin.impl.v9_2;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.ironsource.gl_2;
import com.ironsource.qr_2;
import com.ironsource.yr_2;

import io.sentry.android.core.b_2;

public final class n_2 implements Runnable
{
    /**
     * Object the chosen branch acts on. It must match the selector's expected type.
     */
    public final Object c;
    /**
     * Selector. Values 0 to 6 have their own cases; anything else runs the default.
     */
    public final int b;

    public n_2(final Object target, final int choice)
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
                DTBAdMRAIDBannerController.i(mraidBannerController);
                break;
            }
            case 1:
            {
                final v9_2 adWebViewClient =
                        (v9_2) c;
                v9_2.H(adWebViewClient);
                break;
            }
            case 2:
            {
                final DashMediaSource mediaSource = (DashMediaSource) c;
                mediaSource.f0();
                break;
            }
            case 3:
            {
                final CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) c;
                carouselLayoutManager.t();
                break;
            }


            case 4:
            {
                final gl_2 loadTask = (gl_2) c;
                gl_2.l(loadTask);
                break;
            }
            case 5:
            {
                final qr_2 traceLifecycleIntegration =
                        (qr_2) c;
                yr_2.h(traceLifecycleIntegration);
                break;
            }
            case 6:
            {
                final b_2 appLifecycleTracker =
                        (b_2) c;
                // Goes through the tracker's a field and then that object's a field before calling
                // e, so both must be non-null when this runs.
                appLifecycleTracker.a.a.e();
                break;
            }
            // Default expects c to be a SerieDetailsActivity whose binding is set.
            default:
            {
                final SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) c;
                // 8 is View.GONE, so the progress bar stops taking layout space as well as
                // becoming invisible.
                serieDetailsActivity.binding.progressBar.setVisibility(8);
                // 0 is View.VISIBLE, which shows the content in the place the progress bar gave
                // up.
                serieDetailsActivity.binding.contentLayout.setVisibility(0);
            }
        }
    }
}
