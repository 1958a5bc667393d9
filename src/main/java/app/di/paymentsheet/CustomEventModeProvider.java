/*
 * Yields EventReporter.Mode.Custom after Requirements.requireProvided. It has no SingletonHolder,
 * so CustomerPaymentSheetComponent constructs its own instance.
 */
package app.di.paymentsheet;

import checks.Requirements;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import inject.ValueFactory;

public final class CustomEventModeProvider implements ValueFactory {
    @Override
    public Object get() {
        EventReporter.Mode mode = EventReporter.Mode.Custom;
        Requirements.requireProvided(mode);
        return mode;
    }
}
