package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.payment.PaymentStripe;

public final class PaymentStripeInjector implements dagger.android.a_2 {

    public final AppComponent component;

    public PaymentStripeInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void b(ComponentCallbacks componentCallbacks) {
        injectPaymentStripe((PaymentStripe) componentCallbacks);
    }

    /**
     * Sets config before viewModelFactory, matching PaymentPaypalInjector field for field.
     */
    private void injectPaymentStripe(PaymentStripe instance) {
        instance.config = component.userCacheProvider.get();
        instance.viewModelFactory = component.viewModelMapProvider.get();
    }
}
