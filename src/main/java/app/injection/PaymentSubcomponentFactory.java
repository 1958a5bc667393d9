/*
 * Creates a PaymentInjector over the shared AppComponent for each Payment screen.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.payment.Payment;

import java.util.Objects;

public final class PaymentSubcomponentFactory implements AndroidInjector.Factory<ComponentCallbacks> {

    public final AppComponent component;

    public PaymentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks componentCallbacks) {
        // Null throws NullPointerException and another type throws ClassCastException; the screen
        // is not kept.
        Objects.requireNonNull(((Payment) componentCallbacks));
        return new PaymentInjector(component);
    }
}
