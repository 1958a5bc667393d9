/*
 * Relays events according to the constructor kind: 0 reaches PayPalCurrencyConversionView.k, 1
 * reaches ShippingView.w, and anything else reaches MainPaysheetViewModel.v. The stored target
 * goes first, followed by the event type and result data.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class q_2 implements EventListener {
    public final int a;
    /**
     * The receiver for each event. Its class must be the one the kind's case casts to, or the
     * first event throws ClassCastException.
     */
    public final Object b;

    public q_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalCurrencyConversionView.k((PayPalCurrencyConversionView) this.b, eventType, resultData);
                return;
            case 1:
                ShippingView.w((ShippingView) this.b, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.v((MainPaysheetViewModel) this.b, eventType, resultData);
                return;
        }
    }
}
