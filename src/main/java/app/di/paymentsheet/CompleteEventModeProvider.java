/*
 * Yields EventReporter.Mode.Complete after passing it through Requirements.requireProvided.
 * PaymentSheetComponent wraps the SingletonHolder instance as its event reporter mode, whereas the
 * customer sheet uses Custom.
 */
package app.di.paymentsheet;

import checks.Requirements;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import inject.ValueFactory;

public final class CompleteEventModeProvider implements ValueFactory {
    @Override
    public Object get() {
        EventReporter.Mode mode = EventReporter.Mode.Complete;
        Requirements.requireProvided(mode);
        return mode;
    }

    public static final class SingletonHolder {
        public static final CompleteEventModeProvider INSTANCE = new CompleteEventModeProvider();
    }
}
