/*
 * Creates a PaymentStripeInjector over the shared AppComponent for each PaymentStripe screen.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.payment.PaymentStripe;

import java.util.Objects;

public final class PaymentStripeSubcomponentFactory implements AndroidInjector.Factory<ComponentCallbacks> {

    public final AppComponent component;

    public PaymentStripeSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks componentCallbacks) {
        // Null throws NullPointerException and another type throws ClassCastException; the screen
        // is not stored.
        Objects.requireNonNull(((PaymentStripe) componentCallbacks));
        return new PaymentStripeInjector(component);
    }
}
