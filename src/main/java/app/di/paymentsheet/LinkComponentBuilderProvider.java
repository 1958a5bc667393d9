/*
 * Gives SelectionStateFactory in PaymentSheetComponent a fresh LinkComponentBuilder on every
 * get(). It reads selfComponent only at that point, not during the parent's constructor.
 */
package app.di.paymentsheet;

import inject.ValueProvider;

public final class LinkComponentBuilderProvider implements ValueProvider {
    public final PaymentSheetComponent parentComponent;

    public LinkComponentBuilderProvider(PaymentSheetComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public Object get() {
        return
                new LinkComponentBuilder(parentComponent.selfComponent);
    }
}
