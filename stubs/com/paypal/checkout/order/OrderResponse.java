// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service that cannot be reached here.
// It takes no payment: the PayPal button opens no checkout, so no order is approved or captured.
package com.paypal.checkout.order;

/** The captured order as PayPal describes it; only a test's own call makes one. */
public final class OrderResponse {
    private final String id;

    public OrderResponse(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
