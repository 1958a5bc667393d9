/*
 * The customer sheet counterpart of FormBuilderProvider. Every get() returns a fresh
 * FormComponentBuilderImpl tied to CustomerPaymentSheetComponent, whose providers back each form
 * it builds.
 */
package app.di.paymentsheet;

import inject.ValueProvider;

public final class FormBuilderProviderAlt implements ValueProvider {
    public final CustomerPaymentSheetComponent sheetComponent;

    public FormBuilderProviderAlt(CustomerPaymentSheetComponent sheetComponent) {
        this.sheetComponent = sheetComponent;
    }

    @Override
    public Object get() {
        return
                new FormComponentBuilderImpl(sheetComponent.selfComponent);
    }
}
