// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service that cannot be reached here.
// It takes no payment: the PayPal button opens no checkout, so no order is approved or captured.
package com.paypal.checkout.config;

import android.app.Application;

import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.UserAction;

public final class CheckoutConfig {
    public CheckoutConfig(Application application, String clientId, Environment environment, CurrencyCode currencyCode,
            UserAction userAction, PaymentButtonIntent paymentButtonIntent, SettingsConfig settingsConfig, String returnUrl) {
    }
}
