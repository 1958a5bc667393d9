/*
 * Injects PaymentPaypal with config and viewModelFactory from the AppComponent's providers, the
 * same pair PaymentStripeInjector sets.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.payment.PaymentPaypal;

public final class PaymentPaypalInjector implements AndroidInjector<ComponentCallbacks> {

    public final AppComponent component;

    public PaymentPaypalInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        injectPaymentPaypal((PaymentPaypal) componentCallbacks);
    }

    /**
     * config is assigned first, so it is already set if viewModelMapProvider.get throws.
     */
    private void injectPaymentPaypal(PaymentPaypal instance) {
        instance.config = component.userCacheProvider.get();
        instance.viewModelFactory = component.viewModelMapProvider.get();
    }
}
