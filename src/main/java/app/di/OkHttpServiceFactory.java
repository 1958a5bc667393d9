package app.di;

import java.util.concurrent.TimeUnit;

import app.ads.playback.ApiClientConfig;
import app.ads.playback.AuthHeaderInterceptor;
import altapi.ApiServiceAlt;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import rest.ApiClient;

/**
 * Builds a new ApiServiceAlt with a new client on every call, so callers that need one shared
 * instance must cache the result.
 */
public final class OkHttpServiceFactory implements Provider {

    @Override
    public final Object get() {
        // newBuilder copies the shared client's settings and leaves the shared client itself
        // unchanged.
        OkHttpClient.Builder clientBuilder = ApiClientConfig.httpClient.newBuilder();
        clientBuilder.a(new AuthHeaderInterceptor());
        clientBuilder.c(60L, TimeUnit.SECONDS);
        clientBuilder.d(60L, TimeUnit.SECONDS);
        clientBuilder.e(60L, TimeUnit.SECONDS);
        ApiClient.Builder retrofitBuilder = new ApiClient.Builder(ApiClientConfig.retrofit);
        retrofitBuilder.client = new OkHttpClient(clientBuilder);
        Object service = retrofitBuilder.build().create(ApiServiceAlt.class);
        Preconditions.checkNotNull(service);
        return service;
    }
}
