package app.di;

import app.network3.ApiClientProvider;
import app.network3.ApiService;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

public final class LoggingApiServiceFactory implements Provider {

    @Override
    public final Object get() {
        // Adds the logging interceptor once and rebuilds the shared client around it
        if (!ApiClientProvider.httpClientBuilder.c.contains(ApiClientProvider.loggingInterceptor)) {
            // Adding the interceptor only when it is absent keeps repeated calls from stacking
            // duplicate logging interceptors on the shared builder.
            ApiClientProvider.httpClientBuilder.a(ApiClientProvider.loggingInterceptor);
            // The client is rebuilt because interceptors added to the builder after a client is
            // built do not reach that client.
            OkHttpClient client = new OkHttpClient(ApiClientProvider.httpClientBuilder);
            ApiClientProvider.retrofitBuilder.client = client;
            ApiClientProvider.currentRetrofit = ApiClientProvider.apiClient.build();
        }
        Object service = ApiClientProvider.retrofit.create(ApiService.class);
        Preconditions.checkNotNull(service);
        return service;
    }
}
