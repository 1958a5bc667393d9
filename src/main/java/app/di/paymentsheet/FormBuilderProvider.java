/*
 * Each get() creates a new FormSubcomponentBuilder bound to the address component's selfComponent,
 * so callers never share builder state such as the stored StateHandle.
 */
package app.di.paymentsheet;

import inject.ValueProvider;

public final class FormBuilderProvider implements ValueProvider {
    public final AddressElementComponent addressComponent;

    public FormBuilderProvider(AddressElementComponent addressComponent) {
        this.addressComponent = addressComponent;
    }

    @Override
    public Object get() {
        return
                new FormSubcomponentBuilder(addressComponent.selfComponent);
    }
}
