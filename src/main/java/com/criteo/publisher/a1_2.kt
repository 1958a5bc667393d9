/*
 * Turns the plan chosen on PaymentPaypal and the stored settings into one PayPal order, which it
 * hands to the SDK's order actions.
 */
package com.criteo.publisher

import com.paypal.checkout.createorder.CreateOrder
import com.paypal.checkout.createorder.CreateOrderActions
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.OrderIntent
import com.paypal.checkout.createorder.UserAction
import com.paypal.checkout.order.Amount
import com.paypal.checkout.order.AppContext
import com.paypal.checkout.order.Order
import com.paypal.checkout.order.PurchaseUnit
import com.seldelio.plus.ui.payment.PaymentPaypal

/** PaymentPaypal's order: the chosen plan's price in the settings' PayPal currency, captured at once. */
class a1_2(val paypal: PaymentPaypal) : CreateOrder {
    /**
     * Precondition: paypal.plan must be set before checkout starts, or the !! below throws
     * NullPointerException.
     */
    override fun create(createOrderActions: CreateOrderActions) {
        // valueOf needs the stored text to be an exact constant name such as USD; a lowercase code
        // or any other text throws IllegalArgumentException.
        val currency = CurrencyCode.valueOf(paypal.config.loadConfig().getPaypalCurrency())
        val amount = Amount(currency, paypal.plan!!.getPrice())
        createOrderActions.create(Order(OrderIntent.CAPTURE, AppContext(UserAction.PAY_NOW), listOf(PurchaseUnit(amount))))
    }
}
