/*
 * Dispatches each event to a view's static handler chosen by kind: 0 to
 * PayPalExitLoadingSpinner.a, 1 to ShippingView.g, and any other value to
 * PayPalUserAgreementTextView.c. The stored view group is passed along with the event type and
 * result data.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;

public final class s_2 implements EventListener {
    public final int a;
    /**
     * Declared as ViewGroup. onEvent narrows it to the view class for the kind, and a different
     * class throws ClassCastException there.
     */
    public final ViewGroup b;

    public s_2(ViewGroup group, int kind) {
        this.a = kind;
        this.b = group;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalExitLoadingSpinner.a((PayPalExitLoadingSpinner) this.b, eventType, resultData);
                return;
            case 1:
                ShippingView.g((ShippingView) this.b, eventType, resultData);
                return;
            default:
                PayPalUserAgreementTextView.c((PayPalUserAgreementTextView) this.b, eventType, resultData);
                return;
        }
    }
}
