package app.di;

import app.network3.ApiClientProvider;
import app.network3.ApiService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkLoggingApiServiceFactory implements Provider {

    @Override
    public final Object get() {
        // The logging interceptor is not part of this build; the shared client already adds
        // DefaultAcceptJsonInterceptor, so the service comes from it as it is.
        Object service = ApiClientProvider.retrofit.create(ApiService.class);
        Preconditions.checkNotNull(service);
        return service;
    }
}
