/*
 * Yields the shared DefaultIntentConfirmation.Default.INSTANCE on every get(). Both sheet
 * components wrap the SingletonHolder instance as their IntentConfirmation.Handler provider.
 */
package app.di.paymentsheet;

import confirmation.DefaultIntentConfirmation;

import inject.ValueFactory;

public final class DataCollectionStateProvider implements ValueFactory {
    @Override
    public Object get() {
        return
        DefaultIntentConfirmation.Default.INSTANCE;
    }

    public static final class SingletonHolder {
        public static final DataCollectionStateProvider INSTANCE = new DataCollectionStateProvider();
    }
}
