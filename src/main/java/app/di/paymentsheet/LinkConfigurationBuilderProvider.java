/*
 * Lets SelectionStateFactory in the customer sheet obtain a fresh LinkConfigurationBuilderImpl on
 * every get(), each bound to the same CustomerPaymentSheetComponent.
 */
package app.di.paymentsheet;

import inject.ValueProvider;

public final class LinkConfigurationBuilderProvider implements ValueProvider {
    public final CustomerPaymentSheetComponent sheetComponent;

    public LinkConfigurationBuilderProvider(CustomerPaymentSheetComponent sheetComponent) {
        this.sheetComponent = sheetComponent;
    }

    @Override
    public Object get() {
        return
                new LinkConfigurationBuilderImpl(sheetComponent.selfComponent);
    }
}
