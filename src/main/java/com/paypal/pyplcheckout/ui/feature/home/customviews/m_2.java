/*
 * Forwards each event to one of three static methods, chosen by the constructor kind: 0 calls
 * PayPalCurrencyConversionView.b, 1 calls ShippingView.r, and any other value calls
 * MainPaysheetViewModel.g. The stored target, event type and result data are passed on unchanged.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class m_2 implements EventListener {
    public final int a;
    /**
     * The target passed as the first argument. Its class must fit the kind, or the cast throws
     * ClassCastException on the first event.
     */
    public final Object b;

    public m_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalCurrencyConversionView.b((PayPalCurrencyConversionView) this.b, eventType, resultData);
                return;
            case 1:
                ShippingView.r((ShippingView) this.b, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.g((MainPaysheetViewModel) this.b, eventType, resultData);
                return;
        }
    }
}
