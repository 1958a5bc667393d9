// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service that cannot be reached here.
// It takes no payment: the PayPal button opens no checkout, so no order is approved or captured.
package com.paypal.checkout.approve;

import com.paypal.checkout.order.OrderActions;

/** A buyer's approval of an order; only a test's own call makes one. */
public final class Approval {
    private final OrderActions orderActions;

    public Approval(OrderActions orderActions) {
        this.orderActions = orderActions;
    }

    public OrderActions getOrderActions() {
        return orderActions;
    }
}
