// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service that cannot be reached
// here. It takes no payment: creating a payment method is refused and no payment result ever comes.
package com.stripe.android;

import android.content.Context;
import android.content.Intent;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

public final class Stripe {
    /** What a refused card payment reports to the caller's callback. */
    public static final String UNPAID = "The card payment was not completed.";

    public Stripe(Context context, String publishableKey) {
    }

    /** The callback the app last handed createPaymentMethod, as the SDK holds it until it answers. */
    public ApiResultCallback<? super PaymentMethod> paymentMethodCallback;

    /** Refused: the callback's onError is told the payment was not completed. */
    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<? super PaymentMethod> callback) {
        paymentMethodCallback = callback;
        callback.onError(new Exception(UNPAID));
    }

    /** No Stripe screen runs here, so no activity result is a payment result. */
    public boolean isPaymentResult(int requestCode, Intent data) {
        return false;
    }

    /** Handles nothing (see isPaymentResult). */
    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<? super PaymentIntentResult> callback) {
        return false;
    }
}
