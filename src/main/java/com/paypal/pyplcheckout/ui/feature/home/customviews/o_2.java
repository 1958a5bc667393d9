/*
 * Dispatches each event by kind: 0 goes to PayPalCurrencyConversionView.a, 1 to ShippingView.l,
 * and every other value to MainPaysheetViewModel.c. Each call receives the stored target together
 * with the event type and result data.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class o_2 implements EventListener {
    public final int a;
    /**
     * Set once by the constructor. Its class must match the kind, because onEvent casts it without
     * a check and a mismatch throws ClassCastException.
     */
    public final Object b;

    public o_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalCurrencyConversionView.a((PayPalCurrencyConversionView) this.b, eventType, resultData);
                return;
            case 1:
                ShippingView.l((ShippingView) this.b, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.c((MainPaysheetViewModel) this.b, eventType, resultData);
                return;
        }
    }
}
