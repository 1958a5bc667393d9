/*
 * Provider that returns the service from ApiClientProvider.get, cast to ApiService, and throws a
 * NullPointerException through Dagger's Preconditions if it is null.
 */
package app.di;

import app.network3.ApiClientProvider;
import app.network3.ApiService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceFactory implements Provider {

    @Override
    public final Object get() {
        Object service = (ApiService) ApiClientProvider.get();
        Preconditions.checkNotNull(service);
        return service;
    }
}
