// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service that cannot be reached here.
// It takes no payment: the PayPal button opens no checkout, so no order is approved or captured.
package com.paypal.checkout;

import com.paypal.checkout.config.CheckoutConfig;

public final class PayPalCheckout {
    private PayPalCheckout() {
    }

    /** Keeps nothing: there is no PayPal service to configure. */
    public static void setConfig(CheckoutConfig checkoutConfig) {
    }
}
