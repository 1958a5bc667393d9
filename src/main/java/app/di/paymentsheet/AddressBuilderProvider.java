/*
 * Supplies address element builders on demand. Each get() call wraps the component's selfComponent
 * in a new AddressElementBuilderImpl, so callers never share a builder.
 */
package app.di.paymentsheet;

import inject.ValueProvider;

public final class AddressBuilderProvider implements ValueProvider {
    public final AddressElementComponent addressComponent;

    public AddressBuilderProvider(AddressElementComponent addressComponent) {
        this.addressComponent = addressComponent;
    }

    @Override
    public Object get() {
        return
                new AddressElementBuilderImpl(addressComponent.selfComponent);
    }
}
