package app.di;

import app.network3.ApiService;
import dagger.internal.Preconditions;
import app.network2.AcceptJsonInterceptor;
import app.network2.ApiClients;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import rest.ApiClient;

import java.util.concurrent.TimeUnit;

/**
 * Builds a new ApiService on every call from a copy of ApiClients' client, adding an
 * AcceptJsonInterceptor and the 60-second values.
 */
public final class JsonApiServiceFactory implements Provider {

    @Override
    public final Object get() {
        // newBuilder copies the shared client and leaves the shared client itself unchanged.
        OkHttpClient.Builder clientBuilder = ApiClients.httpClient.newBuilder();
        clientBuilder.a(new AcceptJsonInterceptor());
        clientBuilder.c(60L, TimeUnit.SECONDS);
        clientBuilder.d(60L, TimeUnit.SECONDS);
        clientBuilder.e(60L, TimeUnit.SECONDS);
        ApiClient.Builder retrofitBuilder = new ApiClient.Builder(ApiClients.retrofit);
        retrofitBuilder.client = new OkHttpClient(clientBuilder);
        Object service = retrofitBuilder.build().create(ApiService.class);
        Preconditions.checkNotNull(service);
        return service;
    }
}
