/*
 * Returns DefaultEventTracker.INSTANCE after Requirements.requireProvided. The SingletonHolder
 * instance backs loggerProvider in both sheet components, which feeds the analytics and link
 * account factories.
 */
package app.di.paymentsheet;

import checks.Requirements;

import inject.ValueFactory;

import metrics.DefaultEventTracker;

public final class DefaultLoggerProvider implements ValueFactory {
    @Override
    public Object get() {
        DefaultEventTracker tracker = DefaultEventTracker.INSTANCE;
        Requirements.requireProvided(tracker);
        return tracker;
    }

    public static final class SingletonHolder {
        public static final DefaultLoggerProvider INSTANCE = new DefaultLoggerProvider();
    }
}
