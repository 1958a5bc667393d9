/*
 * Holds an AddressElementComponent and returns a new EmptyMembersInjector bound to it on every
 * build() call. Repeated calls never hand back an earlier injector.
 */
package app.di.paymentsheet;

import app.injection.EmptyMembersInjector;

public final class AddressElementBuilderImpl implements AddressElementBuilder {
    public final AddressElementComponent addressComponent;

    public AddressElementBuilderImpl(AddressElementComponent addressComponent) {
        this.addressComponent = addressComponent;
    }

    @Override
    public final EmptyMembersInjector build() {
        return
                new EmptyMembersInjector(addressComponent);
    }
}
