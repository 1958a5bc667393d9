package app.di;

import app.network3.ApiService;
import dagger.internal.Preconditions;
import app.network2.ApiClientsWithLabel;
import app.network2.AuthInterceptor;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import rest.ApiClient;

import java.util.concurrent.TimeUnit;

/**
 * Builds a new ApiService on every call from a copy of ApiClientsWithLabel's client, adding an
 * AuthInterceptor and the 60-second values.
 */
public final class AuthApiServiceFactory implements Provider {

    @Override
    public final Object get() {
        // newBuilder copies the shared client and leaves the shared client itself unchanged.
        OkHttpClient.Builder clientBuilder = ApiClientsWithLabel.httpClient.newBuilder();
        clientBuilder.a(new AuthInterceptor());
        clientBuilder.c(60L, TimeUnit.SECONDS);
        clientBuilder.d(60L, TimeUnit.SECONDS);
        clientBuilder.e(60L, TimeUnit.SECONDS);
        ApiClient.Builder retrofitBuilder = new ApiClient.Builder(ApiClientsWithLabel.retrofit);
        retrofitBuilder.client = new OkHttpClient(clientBuilder);
        Object service = retrofitBuilder.build().create(ApiService.class);
        Preconditions.checkNotNull(service);
        return service;
    }
}
