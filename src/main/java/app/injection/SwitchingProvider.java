package app.injection;

import dagger.internal.Factory;
import viewmodel.ViewModelHolder;
import viewmodel.ViewModelProviderImpl;

public final class SwitchingProvider implements Factory {

    public final int switchId;
    public final Object owner;

    public SwitchingProvider(Object owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public Object get() {

        // Only id 0 builds the injector factory, and it needs an AppComponent owner. Every other
        // id, negative ones included, needs a ViewModelHolder owner, or ClassCastException
        // follows.
        switch (switchId) {

            case 0:

                return new SerieDetailsActivityInjectorFactory(((AppComponent) owner).self);
            default:

                return new ViewModelProviderImpl(((ViewModelHolder) owner).storeOwner);
        }
    }
}
