package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.payment.Payment;

import java.util.Objects;

public final class PaymentSubcomponentFactory implements dagger.android.a_2.a_3 {

    public final AppComponent component;

    public PaymentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public dagger.android.a_2 a(ComponentCallbacks componentCallbacks) {
        // The cast rejects other types and requireNonNull rejects null. Only the component is
        // passed on.
        Objects.requireNonNull(((Payment) componentCallbacks));
        return new PaymentInjector(component);
    }
}
