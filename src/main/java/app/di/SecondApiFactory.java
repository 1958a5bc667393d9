package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.seldelio.plus.app.network.legacy.LegacyApiClientProvider;
import com.seldelio.plus.app.network.legacy.LegacyApiService;
import com.seldelio.plus.app.network.legacy.LegacyInterceptor;

import okhttp3.OkHttpClient;

public final class SecondApiFactory implements Factory {

    @Override
    public final Object get() {
        // Only LegacyInterceptor is added to this builder. No timeout calls are made on it.
        OkHttpClient.Builder builder = LegacyApiClientProvider.httpClient.b();
        builder.a(new LegacyInterceptor());
        OkHttpClient client = new OkHttpClient(builder);
        uy.z_2 retrofit = LegacyApiClientProvider.retrofit;
        // getClass() throws NullPointerException if LegacyApiClientProvider.retrofit is null.
        retrofit.getClass();
        uy.z_2.b_2 retrofitBuilder = new uy.z_2.b_2(retrofit);
        retrofitBuilder.b = client;
        LegacyApiService service = retrofitBuilder.d().b(LegacyApiService.class);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
