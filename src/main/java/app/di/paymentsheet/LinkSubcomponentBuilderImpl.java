/*
 * A builder tied to an AddressElementComponent that records an Application. withApplication()
 * returns this so further calls can chain.
 */
package app.di.paymentsheet;

import addressdi.AutocompleteComponent;

import android.app.Application;

public final class LinkSubcomponentBuilderImpl implements LinkSubcomponentBuilder {
    public final AddressElementComponent parentComponent;

    public AutocompleteComponent.Args addressConfigProvider;

    public Application application;

    public LinkSubcomponentBuilderImpl(AddressElementComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final LinkSubcomponentBuilderImpl withApplication(Application application) {
        // getClass() throws NullPointerException for a null application before the field is
        // overwritten.
        application.getClass();
        this.application = application;
        return this;
    }
}
