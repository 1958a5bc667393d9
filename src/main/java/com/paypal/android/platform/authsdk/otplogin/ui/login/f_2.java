package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.content.Intent;
import android.view.View;

import com.seldelio.plus.ui.payment.PaymentDetails;
import com.seldelio.plus.ui.splash.SplashActivity;

// Click listener shared by several screens; b selects the action, c is its target.
public final class f_2 implements View.OnClickListener {
    /**
     * Any value casts c to PaymentDetails. (PayPal's own OtpLoginFragment case 0, which R8 merged
     * in and no app code selects, is left out.)
     */
    public final int b;
    public final Object c;

    public f_2(Object target, int type) {
        this.b = type;
        this.c = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.c;
        switch (this.b) {
            default:
                int detailsRequestCode = PaymentDetails.REQUEST_CODE;
                PaymentDetails paymentDetails = (PaymentDetails) target;
                paymentDetails.getClass();
                // Splash is started before finishing, so back does not return to payment details.
                paymentDetails.startActivity(new Intent(paymentDetails, SplashActivity.class));
                paymentDetails.finish();
                return;
        }
    }
}
