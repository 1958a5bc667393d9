/*
 * Passes each event on by kind: 0 to PayPalCurrencyConversionView.l, 1 to ShippingView.c, and all
 * other values to MainPaysheetViewModel.C. The stored target, the event type and the result data
 * are passed through.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class p_2 implements EventListener {
    public final int a;
    /**
     * Cast in onEvent to the receiver class for the kind. A target of another class throws
     * ClassCastException on the first event.
     */
    public final Object b;

    public p_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalCurrencyConversionView.l((PayPalCurrencyConversionView) this.b, eventType, resultData);
                return;
            case 1:
                ShippingView.c((ShippingView) this.b, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.C((MainPaysheetViewModel) this.b, eventType, resultData);
                return;
        }
    }
}
