/*
 * Forwards each event to one of two view handlers picked by kind: 0 calls
 * PayPalExitLoadingSpinner.c, and any other value calls PayPalUserAgreementTextView.e. The stored
 * view group, event type and result data are passed along.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;

public final class r_2 implements EventListener {
    public final int a;
    /**
     * Typed as ViewGroup, so only views fit here. The cast in onEvent still needs the exact view
     * class for the kind.
     */
    public final ViewGroup b;

    public r_2(ViewGroup group, int kind) {
        this.a = kind;
        this.b = group;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        int kind = this.a;
        ViewGroup group = this.b;
        switch (kind) {
            case 0:
                PayPalExitLoadingSpinner.c((PayPalExitLoadingSpinner) group, eventType, resultData);
                return;
            default:
                PayPalUserAgreementTextView.e((PayPalUserAgreementTextView) group, eventType, resultData);
                return;
        }
    }
}
