// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service that cannot be reached here.
// It takes no payment: the PayPal button opens no checkout, so no order is approved or captured.
package com.paypal.checkout.createorder;

import com.paypal.checkout.order.Order;

/** Handed to CreateOrder; the stand-in button never asks for an order. */
public final class CreateOrderActions {
    /** Keeps nothing: no checkout is opened for the order. */
    public void create(Order order) {
    }
}
