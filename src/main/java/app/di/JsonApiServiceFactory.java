/*
 * Gives each caller its own ApiService whose client adds DefaultAcceptJsonInterceptor. newBuilder
 * copies the shared client and Retrofit from ApiClientsWithLabel, so those instances are not
 * changed, while the new client still shares the original's connection pool and dispatcher.
 */
package app.di;

import app.network3.ApiService;
import dagger.internal.Preconditions;
import app.network3.DefaultAcceptJsonInterceptor;
import app.network2.ApiClientsWithLabel;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import retrofit2.Retrofit;

import java.util.concurrent.TimeUnit;

/**
 * Builds a new ApiService on every call from a copy of ApiClientsWithLabel's client, adding a
 * DefaultAcceptJsonInterceptor and the 60-second values.
 */
public final class JsonApiServiceFactory implements Provider {

    @Override
    public final Object get() {
        OkHttpClient.Builder clientBuilder = ApiClientsWithLabel.httpClient.newBuilder();
        clientBuilder.addInterceptor(new DefaultAcceptJsonInterceptor());
        // These three timeouts replace whatever values the shared client had; 60L with SECONDS
        // gives one minute each.
        clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
        // The Retrofit copy keeps its base URL and converters; only its client is replaced.
        Retrofit.Builder retrofitBuilder = ApiClientsWithLabel.retrofit.newBuilder();
        retrofitBuilder.client(clientBuilder.build());
        Object service = retrofitBuilder.build().create(ApiService.class);
        Preconditions.checkNotNull(service);
        return service;
    }
}
