/*
 * Relays events by kind: 0 reaches PayPalExpandedCartDetails.d, and anything else reaches
 * AvailableBalanceViewModel.d. The stored target is passed first, then the event type and result
 * data.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceViewModel;

public final class x_2 implements EventListener {
    public final int a;
    /**
     * The object each event is handed to. Its class must be the one cast for the kind, or onEvent
     * throws ClassCastException.
     */
    public final Object b;

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalExpandedCartDetails.d((PayPalExpandedCartDetails) this.b, eventType, resultData);
                return;
            default:
                AvailableBalanceViewModel.d((AvailableBalanceViewModel) this.b, eventType, resultData);
                return;
        }
    }

    public x_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }
}
