// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service that cannot be reached here.
// It takes no payment: the PayPal button opens no checkout, so no order is approved or captured.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.OrderIntent;
import java.util.List;

public final class Order {
    public Order(OrderIntent intent, AppContext appContext, List<PurchaseUnit> purchaseUnitList) {
    }
}
