package app.di;

import app.network3.ApiClientProvider;
import app.network3.ApiService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoggingApiServiceFactory implements Provider {

    @Override
    public final Object get() {
        // The logging interceptor is not part of this build, so the service comes from the shared
        // client as it is.
        Object service = ApiClientProvider.retrofit.create(ApiService.class);
        Preconditions.checkNotNull(service);
        return service;
    }
}
