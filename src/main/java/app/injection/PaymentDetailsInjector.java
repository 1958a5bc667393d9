/*
 * Injects a PaymentDetails screen with viewModelFactory, the only field set, taken from the
 * AppComponent's viewModelMapProvider.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.payment.PaymentDetails;

public final class PaymentDetailsInjector implements AndroidInjector<ComponentCallbacks> {

    public final AppComponent component;

    public PaymentDetailsInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        // Any other type throws ClassCastException before the provider is asked.
        injectPaymentDetails((PaymentDetails) componentCallbacks);
    }

    private void injectPaymentDetails(PaymentDetails instance) {
        instance.viewModelFactory = component.viewModelMapProvider.get();
    }
}
