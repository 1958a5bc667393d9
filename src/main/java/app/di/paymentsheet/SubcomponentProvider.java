/*
 * Each get() returns a new SheetSubcomponentBuilder bound to the PaymentSheetComponent, which
 * stores this provider as subcomponentProvider.
 */
package app.di.paymentsheet;

import inject.ValueProvider;

public final class SubcomponentProvider implements ValueProvider {
    public final PaymentSheetComponent parentComponent;

    public SubcomponentProvider(PaymentSheetComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public Object get() {
        return
                new SheetSubcomponentBuilder(parentComponent.selfComponent);
    }
}
