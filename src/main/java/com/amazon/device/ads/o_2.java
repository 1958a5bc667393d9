/*
 * Defers one of seven two-object actions. The selector, given first to the constructor, picks a
 * branch that casts target and argument and passes them to one call. The default branch works with
 * types from io.sentry.cache. A null file name sends the listener's a field, with a fixed folder
 * and file name, to a static b_2 method. A non-null name is passed to the listener's h method
 * together with environment.json.
 */
package com.amazon.device.ads;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.ironsource.kr_2;
import com.ironsource.qr_2;
import com.ironsource.yr_2;
import com.paypal.pyplcheckout.data.api.callbacks.ApprovePaymentCallback;
import com.paypal.pyplcheckout.data.model.pojo.ApprovePaymentResponse;

import io.sentry.cache.b_2;
import io.sentry.cache.f_2;

public final class o_2 implements Runnable
{
    /**
     * Target object, cast per branch.
     */
    public final Object c;
    /**
     * Second object. It may be null in the default branch, where null selects a different path.
     */
    public final Object d;
    /**
     * Selector. Anything other than 0 to 5 reaches the default.
     */
    public final int b;

    public o_2(final int selector, final Object target, final Object argument)
    {
        b = selector;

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
                final DTBAdMRAIDController MraidController = (DTBAdMRAIDController) c;
                final String url = (String) d;
                DTBAdMRAIDController.b(MraidController, url);
                break;
            }
            case 1:
            {
                final VideoRendererEventListener.EventDispatcher eventDispatcher =
                        (VideoRendererEventListener.EventDispatcher) c;
                final VideoSize videoSize = (VideoSize) d;
                // Calls e on the dispatcher's b field with the new size, so that field must be set
                // when this runs.
                eventDispatcher.b.e(videoSize);
                break;
            }
            case 2:
            {
                final com.ironsource.sdk.controller.v_2 template =
                        (com.ironsource.sdk.controller.v_2) c;
                final String event = (String) d;
                com.ironsource.sdk.controller.v_2.i(template, event);
                break;
            }

            case 3:
            {
                final qr_2 banner = (qr_2) c;
                final kr_2 adBase = (kr_2) d;
                // The order is swapped here: the helper takes the argument d first and the target
                // c second.
                yr_2.j(adBase, banner);
                break;
            }

            case 4:
            {
                final ApprovePaymentResponse approvePaymentResponse =
                        (ApprovePaymentResponse) d;
                final ApprovePaymentCallback approvePaymentCallback = (ApprovePaymentCallback) c;
                ApprovePaymentCallback.a(approvePaymentCallback, approvePaymentResponse);
                break;
            }


            case 5:
            {
                final FragmentStrictMode.Policy policy =
                        (FragmentStrictMode.Policy) c;
                final Violation violation = (Violation) d;
                FragmentStrictMode.b(policy, violation);
                break;
            }
            default:
            {
                final f_2 disableListener = (f_2) c;
                final String fileName = (String) d;
                // A null file name is a valid input here. It picks the fixed .options-cache path
                // instead of calling h.
                if (fileName == null)
                {
                    b_2.a(disableListener.a, ".options-cache", "environment.json");
                }
                else
                {
                    // A non-null name is paired with the same environment.json file name the null
                    // path uses.
                    disableListener.h(fileName, "environment.json");
                }

            }
        }
    }
}
