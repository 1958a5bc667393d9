/*
 * Provider whose get builds a new SerieDetailsActivityInjectorFactory on each call from the
 * owner's self field.
 */
package app.injection;

import dagger.internal.Factory;

public final class SwitchingProvider implements Factory {

    public final int switchId;
    public final Object owner;

    public SwitchingProvider(Object owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    /**
     * An owner that is not an AppComponent fails the cast with ClassCastException on each call.
     */
    @Override
    public Object get() {
        // Builds the injector factory; the owner is the AppComponent.
        return new SerieDetailsActivityInjectorFactory(((AppComponent) owner).self);
    }
}
