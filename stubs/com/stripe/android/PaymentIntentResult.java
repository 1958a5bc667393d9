// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service that cannot be reached
// here. It takes no payment: creating a payment method is refused and no payment result ever comes.
package com.stripe.android;

import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.PaymentIntent;

public final class PaymentIntentResult implements StripeModel {
    private final PaymentIntent intent;

    public PaymentIntentResult(PaymentIntent intent) {
        this.intent = intent;
    }

    public PaymentIntent getIntent() {
        return intent;
    }
}
