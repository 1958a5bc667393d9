package app.di;

import java.util.concurrent.TimeUnit;

import altapi.AcceptJsonInterceptorAlt;
import altapi.ApiClientsAlt;
import app.network3.ApiService;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import rest.ApiClient;

/**
 * Builds a new ApiService on every call from a copy of ApiClientsAlt's client, adding an
 * AcceptJsonInterceptorAlt and the 60-second values.
 */
public final class RetrofitServiceFactory implements Provider {
    @Override
    public final Object get() {
        // newBuilder copies the shared client and leaves the shared client itself unchanged.
        OkHttpClient.Builder clientBuilder = ApiClientsAlt.httpClient.newBuilder();
        clientBuilder.a(new AcceptJsonInterceptorAlt());
        clientBuilder.c(60L, TimeUnit.SECONDS);
        clientBuilder.d(60L, TimeUnit.SECONDS);
        clientBuilder.e(60L, TimeUnit.SECONDS);
        ApiClient.Builder retrofitBuilder = new ApiClient.Builder(ApiClientsAlt.retrofit);
        retrofitBuilder.client = new OkHttpClient(clientBuilder);
        Object service = retrofitBuilder.build().create(ApiService.class);
        Preconditions.checkNotNull(service);
        return service;
    }
}
