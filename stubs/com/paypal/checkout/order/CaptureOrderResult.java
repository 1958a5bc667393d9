// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service that cannot be reached here.
// It takes no payment: the PayPal button opens no checkout, so no order is approved or captured.
package com.paypal.checkout.order;

public abstract class CaptureOrderResult {
    private CaptureOrderResult() {
    }

    public static final class Error extends CaptureOrderResult {
        private final String message;

        public Error(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /** A captured payment; only a test's own call makes one. */
    public static final class Success extends CaptureOrderResult {
        private final OrderResponse orderResponse;

        public Success(OrderResponse orderResponse) {
            this.orderResponse = orderResponse;
        }

        public OrderResponse getOrderResponse() {
            return orderResponse;
        }
    }
}
