/*
 * Builds a one-element set holding "PaymentSheet" on each get() and passes it through
 * Requirements.requireProvided. PaymentSheetComponent uses it as its supported-type set.
 */
package app.di.paymentsheet;

import checks.Requirements;

import collectionutil.SetHelpers;

import inject.ValueFactory;

import java.util.Set;

public final class SupportedTypesProvider implements ValueFactory {
    @Override
    public Object get() {
        Set set = SetHelpers.setOf("PaymentSheet");
        Requirements.requireProvided(set);
        return (Set) set;
    }

    public static final class SingletonHolder {
        public static final SupportedTypesProvider INSTANCE = new SupportedTypesProvider();
    }
}
