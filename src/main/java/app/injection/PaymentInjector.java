/*
 * Injects Payment with config and viewModelFactory from the shared AppComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.payment.Payment;

public final class PaymentInjector implements AndroidInjector<ComponentCallbacks> {

    public final AppComponent component;

    public PaymentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        injectPayment((Payment) componentCallbacks);
    }

    /**
     * newMediaPagingRepository is called first on every injection and its result dropped; config
     * is then set before viewModelFactory, so if the second get throws, config stays assigned.
     */
    private void injectPayment(Payment instance) {
        // Resolved but not stored.
        AppComponent.newMediaPagingRepository(component);
        instance.config = component.userCacheProvider.get();
        instance.viewModelFactory = component.viewModelMapProvider.get();
    }
}
