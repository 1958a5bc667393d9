package app.injection;

import dagger.internal.Factory;

public final class StreamingViewModelProvider implements Factory<Object> {

    public final AppComponent component;

    public StreamingViewModelProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new PaymentDetailsSubcomponentFactory on every call, bound to
        // component.self.
        return new EleventhInjectorFactory(component.self);
    }
}
