// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service that cannot be reached here.
// It takes no payment: the PayPal button opens no checkout, so no order is approved or captured.
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.createorder.CreateOrder;

/** The PayPal button: a click opens no checkout, so neither callback is ever called. */
public class PaymentButtonContainer extends FrameLayout {
    public PaymentButtonContainer(Context context) {
        super(context);
    }

    public PaymentButtonContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The approval handler the app set up the button with, as the SDK holds it. */
    public OnApprove onApprove;

    public void setup(CreateOrder createOrder, OnApprove onApprove) {
        this.onApprove = onApprove;
    }
}
