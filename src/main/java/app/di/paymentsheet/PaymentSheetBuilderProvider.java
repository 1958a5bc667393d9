/*
 * Each get() returns a new LinkAccountSubcomponentBuilder bound to the customer sheet component.
 * CustomerPaymentSheetComponent hands this provider to PaymentSelectionHandlerFactory.
 */
package app.di.paymentsheet;

import inject.ValueProvider;

public final class PaymentSheetBuilderProvider implements ValueProvider {
    public final CustomerPaymentSheetComponent sheetComponent;

    public PaymentSheetBuilderProvider(CustomerPaymentSheetComponent sheetComponent) {
        this.sheetComponent = sheetComponent;
    }

    @Override
    public Object get() {
        return
                new LinkAccountSubcomponentBuilder(sheetComponent.selfComponent);
    }
}
