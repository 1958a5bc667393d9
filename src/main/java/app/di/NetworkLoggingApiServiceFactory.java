package app.di;

import app.network3.ApiClientProvider;
import app.network3.ApiService;
import app.network3.DefaultAcceptJsonInterceptor;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

public final class NetworkLoggingApiServiceFactory implements Provider {

    @Override
    public final Object get() {
        // Adds the interceptors once and rebuilds the authenticated client around them
        if (!ApiClientProvider.httpClientBuilder.c.contains(ApiClientProvider.loggingInterceptor)) {
            // The check looks only at the logging interceptor, so DefaultAcceptJsonInterceptor is
            // added at most once through this path.
            ApiClientProvider.httpClientBuilder.a(ApiClientProvider.loggingInterceptor);
            ApiClientProvider.httpClientBuilder.b(new DefaultAcceptJsonInterceptor());
            OkHttpClient client = new OkHttpClient(ApiClientProvider.httpClientBuilder);
            // httpClientBuilder is shared with LoggingApiServiceFactory. If that factory runs
            // first, the check fails here and b is never called.
            ApiClientProvider.authRetrofitBuilder.client = client;
            ApiClientProvider.currentRetrofit = ApiClientProvider.authRetrofitBuilder.build();
        }
        Object service = ApiClientProvider.authRetrofit.create(ApiService.class);
        Preconditions.checkNotNull(service);
        return service;
    }
}
