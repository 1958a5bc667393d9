// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service that cannot be reached
// here. It takes no payment: creating a payment method is refused and no payment result ever comes.
package com.stripe.android;

import com.stripe.android.core.model.StripeModel;

public interface ApiResultCallback<T extends StripeModel> {
    void onSuccess(T result);

    void onError(Exception e);
}
