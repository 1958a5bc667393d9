/*
 * Provider that returns a new AdRequest2 on every get call; the module passed in is stored but
 * never read.
 */
package app.di;

import app.model.AdRequest2;
import javax.inject.Provider;

public final class AnalyticsFactory implements Provider {
    public final AppModule module;

    public AnalyticsFactory(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        return new AdRequest2();
    }
}
