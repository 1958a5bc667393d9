package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.payment.PaymentStripe;

import java.util.Objects;

public final class PaymentStripeSubcomponentFactory implements dagger.android.a_2.a_3 {

    public final AppComponent component;

    public PaymentStripeSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public dagger.android.a_2 a(ComponentCallbacks componentCallbacks) {
        // The cast rejects other types and requireNonNull rejects null. Only the component is
        // passed on.
        Objects.requireNonNull(((PaymentStripe) componentCallbacks));
        return new PaymentStripeInjector(component);
    }
}
