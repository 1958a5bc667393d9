package app.di;

import java.util.concurrent.TimeUnit;

import app.network2.ApiClientsWithLabel;
import app.ads.playback.AuthHeaderInterceptor;
import app.network3.ApiService;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds a new ApiService with a new client on every call, so callers that need one shared
 * instance must cache the result.
 */
public final class OkHttpServiceFactory implements Provider {

    @Override
    public final Object get() {
        // newBuilder copies the shared client's settings and leaves the shared client itself
        // unchanged.
        OkHttpClient.Builder clientBuilder = ApiClientsWithLabel.httpClient.newBuilder();
        clientBuilder.addInterceptor(new AuthHeaderInterceptor());
        clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
        Retrofit.Builder retrofitBuilder = ApiClientsWithLabel.retrofit.newBuilder();
        retrofitBuilder.client(clientBuilder.build());
        Object service = retrofitBuilder.build().create(ApiService.class);
        Preconditions.checkNotNull(service);
        return service;
    }
}
