/*
 * A factory that always yields Boolean.FALSE. Both sheet components and the address component wrap
 * its SingletonHolder instance.
 */
package app.di.paymentsheet;

import inject.ValueFactory;

public final class BooleanFalseProvider implements ValueFactory {
    @Override
    public Object get() {
        return
        Boolean.FALSE;
    }

    public static final class SingletonHolder {
        public static final BooleanFalseProvider INSTANCE = new BooleanFalseProvider();
    }
}
