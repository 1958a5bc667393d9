/*
 * Defers one of seven single-object actions chosen by a selector. Most branches cast the captured
 * object and pass it to one static helper. The default branch instead builds a fade-out animation
 * and starts it itself. Object and selector are fixed at construction, so each instance always
 * performs the same action.
 */
package com.amazon.device.ads;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.applovin.impl.adview.a_2;
import com.applovin.impl.y4_2;
import com.ironsource.gl_2;
import com.ironsource.ls_2;
import com.ironsource.yr_2;
import com.paypal.checkout.paymentbutton.PaymentButton;

import fade.FadeController;
import fade.FadeListener;

public final class j_2 implements Runnable
{
    /**
     * Object the chosen branch casts and uses. Its type must match the selector.
     */
    public final Object c;
    /**
     * Selector. Values 0 to 5 have their own cases; all others run the fade-out.
     */
    public final int b;

    public j_2(final Object target, final int choice)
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
                DTBAdMRAIDBannerController.g(mraidBannerController);
                break;
            }
            case 1:
            {
                final a_2 adViewController =
                        (a_2) c;
                a_2.m(adViewController);
                break;
            }
            case 2:
            {
                final y4_2 nativeBridgeCommand =
                        (y4_2) c;
                y4_2.h(nativeBridgeCommand);
                break;
            }


            case 3:
            {
                final gl_2 loadTask = (gl_2) c;
                gl_2.o(loadTask);
                break;
            }
            case 4:
            {
                final ls_2 banner =
                        (ls_2) c;
                // The object is cast to ls_2, but the call goes to a static method on yr_2.
                yr_2.f(banner);
                break;
            }

            case 5:
            {
                final PaymentButton paymentButton =
                        (PaymentButton) c;
                PaymentButton.d(paymentButton);
                break;
            }
            // Default expects a FadeController whose host and fadeView are set.
            default:
            {
                final FadeController fadeController = (FadeController) c;
                {
                    // Alpha from 1.0 to 0.0 takes the view from fully opaque to fully transparent.
                    final Animation animation = new AlphaAnimation(1.0f, 0.0f);
                    // The duration is in milliseconds, so the fade lasts half a second.
                    animation.setDuration(500);
                    fadeController.host.fadeView.startAnimation(animation);
                    // The listener is attached right after startAnimation. The animation only
                    // advances on later frame draws, so the listener is in place before its
                    // callbacks fire.
                    animation.setAnimationListener(new FadeListener(fadeController));
                }

            }
        }
    }
}
