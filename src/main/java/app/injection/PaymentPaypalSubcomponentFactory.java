/*
 * Creates a PaymentPaypalInjector over the shared AppComponent for each PaymentPaypal screen.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.payment.PaymentPaypal;

import java.util.Objects;

public final class PaymentPaypalSubcomponentFactory implements AndroidInjector.Factory<ComponentCallbacks> {

    public final AppComponent component;

    public PaymentPaypalSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks componentCallbacks) {
        // Null throws NullPointerException and another type throws ClassCastException; the screen
        // is not kept.
        Objects.requireNonNull(((PaymentPaypal) componentCallbacks));
        return new PaymentPaypalInjector(component);
    }
}
