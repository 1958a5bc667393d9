/*
 * Injects PaymentStripe with config and viewModelFactory from the AppComponent's providers, the
 * same pair PaymentPaypalInjector sets.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.payment.PaymentStripe;

public final class PaymentStripeInjector implements AndroidInjector<ComponentCallbacks> {

    public final AppComponent component;

    public PaymentStripeInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        injectPaymentStripe((PaymentStripe) componentCallbacks);
    }

    /**
     * config is assigned first, so it stays set if viewModelMapProvider.get throws.
     */
    private void injectPaymentStripe(PaymentStripe instance) {
        instance.config = component.userCacheProvider.get();
        instance.viewModelFactory = component.viewModelMapProvider.get();
    }
}
