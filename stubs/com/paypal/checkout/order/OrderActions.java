// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service that cannot be reached here.
// It takes no payment: the PayPal button opens no checkout, so no order is approved or captured.
package com.paypal.checkout.order;

public final class OrderActions {
    /** The handler the app last handed capture, as the SDK holds it. */
    public OnCaptureComplete onCaptureComplete;

    /** Refused: the capture reports an error, as no PayPal service took the payment. */
    public void capture(OnCaptureComplete onCaptureComplete) {
        this.onCaptureComplete = onCaptureComplete;
        onCaptureComplete.onCaptureComplete(new CaptureOrderResult.Error("The PayPal payment was not completed."));
    }
}
