/*
 * Routes each event by kind: 0 calls PayPalExpandedCartDetails.f, and any other value calls
 * AvailableBalanceViewModel.h. The stored target is given together with the event type and result
 * data.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceViewModel;

public final class v_2 implements EventListener {
    public final int a;
    /**
     * The receiver for every event. Its class must fit the kind, because the cast in onEvent is
     * unchecked until it runs.
     */
    public final Object b;

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalExpandedCartDetails.f((PayPalExpandedCartDetails) this.b, eventType, resultData);
                return;
            default:
               AvailableBalanceViewModel.h((AvailableBalanceViewModel) this.b, eventType, resultData);
               return;
        }
    }

    public v_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }
}
