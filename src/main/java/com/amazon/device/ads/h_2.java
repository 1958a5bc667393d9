/*
 * Defers one of seven single-object actions. run switches on the selector, casts the captured
 * object to the type that branch needs and invokes one method with it. One branch does its own
 * work instead of forwarding. It asks the system input method service to show the soft keyboard
 * for a captured view.
 */
package com.amazon.device.ads;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.appodeal.ads.l1_2;
import com.criteo.publisher.advancednative.CriteoNativeLoader;
import com.ironsource.gi_2;
import com.ironsource.ru_2;
import com.mobilefuse.sdk.MobileFuseOmniAd;

import g3.i_2$o;

import androidx.core.content.ContextCompat;

public final class h_2 implements Runnable
{
    /**
     * Object the action works on. Its type must fit the selector, or run fails with
     * ClassCastException.
     */
    public final Object c;
    /**
     * Selector. Values 0 to 5 have their own cases; anything else goes to the default.
     */
    public final int b;

    public h_2(final Object target, final int choice)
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
                DTBAdMRAIDBannerController.p(mraidBannerController);
                break;
            }
            case 1:
            {
                final l1_2 nativeAd =
                        (l1_2) c;
                l1_2.a(nativeAd);
                break;
            }

            case 2:
            {
                final CriteoNativeLoader nativeLoader = (CriteoNativeLoader) c;
                CriteoNativeLoader.b(nativeLoader);
                break;
            }
            // Expects c to be a View that should take keyboard input.
            case 3:
            {
                final View editText = (View) c;
                final Context context = editText.getContext();
                // The input method service is looked up through the view's own context.
                final InputMethodManager inputMethodManager = ContextCompat.getSystemService(context, InputMethodManager.class);
                // SHOW_IMPLICIT marks the request as not made explicitly by the user, so the
                // system may decline it or hide the keyboard more readily than with SHOW_FORCED.
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                break;
            }
            case 4:
            {
                final gi_2 loaderCallbacks =
                        (gi_2) c;
                ru_2.b(loaderCallbacks);
                break;
            }

            case 5:
            {
                final MobileFuseOmniAd mobileFuseOmniAd = (MobileFuseOmniAd) c;
                MobileFuseOmniAd.c(mobileFuseOmniAd);
                break;
            }

            // Any selector above 5 treats c as an i_2$o and calls invoke on it with no arguments.
            default:
            {
                final i_2$o onComplete =
                        (i_2$o) c;
                onComplete.invoke();

            }
        }
    }
}
