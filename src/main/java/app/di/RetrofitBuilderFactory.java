package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import app.ads.playback.ApiHeaderInterceptor;
import app.network3.ApiClientProvider;
import app.network3.ApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class RetrofitBuilderFactory implements Factory {

    @Override
    public final Object get() {
        OkHttpClient.Builder builder = ApiClientProvider.httpClient.b();
        builder.a(new ApiHeaderInterceptor(1));
        TimeUnit unit = TimeUnit.SECONDS;
        // The same 60-second value goes to all three builder calls c, d and e before the client is
        // built.
        builder.c(60L, unit);
        builder.d(60L, unit);
        builder.e(60L, unit);
        OkHttpClient client = new OkHttpClient(builder);
        uy.z_2 retrofit = ApiClientProvider.retrofit;
        // getClass() throws NullPointerException here if ApiClientProvider.retrofit is null,
        // before any builder is made.
        retrofit.getClass();
        uy.z_2.b_2 retrofitBuilder = new uy.z_2.b_2(retrofit);
        retrofitBuilder.b = client;
        ApiService service = retrofitBuilder.d().b(ApiService.class);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
