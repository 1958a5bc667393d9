/*
 * Builds an ApiService from ApiClientProvider's shared client and Retrofit, customised per call.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import app.ads.playback.ApiHeaderInterceptor;
import app.network3.ApiClientProvider;
import app.network3.ApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitBuilderFactory implements Factory {

    @Override
    public final Object get() {
        // newBuilder() starts from the shared client's settings, so its existing interceptors stay
        // and ApiHeaderInterceptor(1) is added after them; the shared client itself is left
        // unchanged.
        OkHttpClient.Builder builder = ApiClientProvider.httpClient.newBuilder();
        builder.addInterceptor(new ApiHeaderInterceptor(1));
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);
        OkHttpClient client = builder.build();
        Retrofit retrofit = ApiClientProvider.retrofit;
        // Throws NullPointerException when ApiClientProvider.retrofit is null.
        retrofit.getClass();
        Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
        retrofitBuilder.client(client);
        // A new Retrofit and service are made on every get().
        ApiService service = retrofitBuilder.build().create(ApiService.class);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
