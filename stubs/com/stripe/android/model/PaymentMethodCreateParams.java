// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service that cannot be reached
// here. It takes no payment: creating a payment method is refused and no payment result ever comes.
package com.stripe.android.model;

/** The card details a card widget hands on; the stand-in widget reads none. */
public final class PaymentMethodCreateParams {
}
