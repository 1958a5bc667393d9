/*
 * Always returns Boolean.FALSE. PaymentSheetComponent wraps its SingletonHolder instance as
 * notCompleteFlagProvider.
 */
package app.di.paymentsheet;

import inject.ValueFactory;

public final class NotCompleteFlagProvider implements ValueFactory {
    @Override
    public Object get() {
        return
        Boolean.FALSE;
    }

    public static final class SingletonHolder {
        public static final NotCompleteFlagProvider INSTANCE = new NotCompleteFlagProvider();
    }
}
