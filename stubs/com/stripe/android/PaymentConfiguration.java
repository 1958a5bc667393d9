// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service that cannot be reached
// here. It takes no payment: creating a payment method is refused and no payment result ever comes.
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {
    private PaymentConfiguration() {
    }

    /** Keeps nothing: there is no Stripe service to send the key to. */
    public static void init(Context context, String publishableKey) {
    }
}
