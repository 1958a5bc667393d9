package app.ui.helpers;

import android.content.Intent;
import android.view.View;

import com.seldelio.plus.ui.payment.PaymentPaypal;
import com.seldelio.plus.ui.splash.SplashActivity;

/**
 * App code that R8 merged into one click listener class; kind picks the branch. 6 is the "start
 * watching" button of PaymentPaypal's success sheet: like its close button, it opens the splash
 * screen, which reloads the account with its plan, and closes the payment screen.
 */
public final class PaypalClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PaypalClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 6: {
                PaymentPaypal paymentPaypal = (PaymentPaypal) target;
                paymentPaypal.startActivity(new Intent(paymentPaypal, SplashActivity.class));
                paymentPaypal.finish();
                return;
            }
        }
    }
}
