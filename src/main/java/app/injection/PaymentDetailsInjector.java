package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.payment.PaymentDetails;

public final class PaymentDetailsInjector implements dagger.android.a_2 {

    public final AppComponent component;

    public PaymentDetailsInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void b(ComponentCallbacks componentCallbacks) {
        injectPaymentDetails((PaymentDetails) componentCallbacks);
    }

    /**
     * Sets only viewModelFactory; every other PaymentDetails field keeps the value it already had.
     */
    private void injectPaymentDetails(PaymentDetails instance) {
        instance.viewModelFactory = component.viewModelMapProvider.get();
    }
}
