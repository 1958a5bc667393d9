// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service that cannot be reached
// here. It takes no payment: creating a payment method is refused and no payment result ever comes.
package com.stripe.android.model;

public final class PaymentIntent implements StripeIntent {
    private final String id;
    private final Status status;

    public PaymentIntent(String id, Status status) {
        this.id = id;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
