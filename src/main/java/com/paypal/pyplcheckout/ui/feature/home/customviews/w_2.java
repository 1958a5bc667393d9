/*
 * Sends each event on by kind: 0 to PayPalExpandedCartDetails.b, and every other value to
 * AvailableBalanceViewModel.f. Each call gets the stored target, the event type and the result
 * data.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceViewModel;

public final class w_2 implements EventListener {
    public final int a;
    /**
     * Set by the constructor and cast on each event. A target that does not match the kind throws
     * ClassCastException.
     */
    public final Object b;

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalExpandedCartDetails.b((PayPalExpandedCartDetails) this.b, eventType, resultData);
                return;
            default:
                AvailableBalanceViewModel.f((AvailableBalanceViewModel) this.b, eventType, resultData);
                return;
        }
    }

    public w_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }
}
