/*
 * Each get() returns a new SheetComponentBuilder for the payment sheet component.
 * PaymentSheetComponent gives this provider to PaymentSelectionHandlerFactory.
 */
package app.di.paymentsheet;

import inject.ValueProvider;

public final class SheetComponentBuilderProvider implements ValueProvider {
    public final PaymentSheetComponent parentComponent;

    public SheetComponentBuilderProvider(PaymentSheetComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public Object get() {
        return
                new SheetComponentBuilder(parentComponent.selfComponent);
    }
}
