package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.payment.PaymentPaypal;

import java.util.Objects;

public final class PaymentPaypalSubcomponentFactory implements dagger.android.a_2.a_3 {

    public final AppComponent component;

    public PaymentPaypalSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public dagger.android.a_2 a(ComponentCallbacks componentCallbacks) {
        // The cast rejects other types and requireNonNull rejects null. Only the component is
        // passed on.
        Objects.requireNonNull(((PaymentPaypal) componentCallbacks));
        return new PaymentPaypalInjector(component);
    }
}
