/*
 * Sends each received event to the static method that the constructor kind selects:
 * PayPalCurrencyConversionView.j for 0, ShippingView.d for 1, and MainPaysheetViewModel.e for any
 * other value. The target, event type and result data are handed through as given.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class n_2 implements EventListener {
    public final int a;
    /**
     * The receiver object. It is cast to the class of the selected method when an event arrives,
     * so it must match the kind.
     */
    public final Object b;

    public n_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalCurrencyConversionView.j((PayPalCurrencyConversionView) this.b, eventType, resultData);
                return;
            case 1:
                ShippingView.d((ShippingView) this.b, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.e((MainPaysheetViewModel) this.b, eventType, resultData);
                return;
        }
    }
}
