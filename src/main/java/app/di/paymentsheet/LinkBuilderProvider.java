/*
 * Each get() hands out a new LinkSubcomponentBuilderImpl tied to the address component's
 * selfComponent. The component stores this provider as linkBuilderProvider during initialize().
 */
package app.di.paymentsheet;

import inject.ValueProvider;

public final class LinkBuilderProvider implements ValueProvider {
    public final AddressElementComponent addressComponent;

    public LinkBuilderProvider(AddressElementComponent addressComponent) {
        this.addressComponent = addressComponent;
    }

    @Override
    public Object get() {
        return
                new LinkSubcomponentBuilderImpl(addressComponent.selfComponent);
    }
}
