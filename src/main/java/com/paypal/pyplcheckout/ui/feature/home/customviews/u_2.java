/*
 * Forwards each event by kind: 0 goes to PayPalExpandedCartDetails.g, and any other value goes to
 * AvailableBalanceViewModel.e. The stored target, event type and result data are passed unchanged.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceViewModel;

public final class u_2 implements EventListener {
    public final int a;
    /**
     * Cast on each event to the class the kind selects. A mismatched target throws
     * ClassCastException at that point.
     */
    public final Object b;

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalExpandedCartDetails.g((PayPalExpandedCartDetails) this.b, eventType, resultData);
                return;
            default:
                AvailableBalanceViewModel.e((AvailableBalanceViewModel) this.b, eventType, resultData);
                return;

        }
    }

    public u_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }
}
