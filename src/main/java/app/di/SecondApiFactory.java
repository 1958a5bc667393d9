package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.seldelio.plus.app.network.legacy.LegacyApiClientProvider;
import com.seldelio.plus.app.network.legacy.LegacyApiService;
import com.seldelio.plus.app.network.legacy.LegacyInterceptor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class SecondApiFactory implements Factory {

    @Override
    public final Object get() {
        // Only LegacyInterceptor is added to this builder. No timeout calls are made on it.
        OkHttpClient.Builder builder = LegacyApiClientProvider.httpClient.newBuilder();
        builder.addInterceptor(new LegacyInterceptor());
        OkHttpClient client = builder.build();
        Retrofit retrofit = LegacyApiClientProvider.retrofit;
        // getClass() throws NullPointerException if LegacyApiClientProvider.retrofit is null.
        retrofit.getClass();
        Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
        retrofitBuilder.client(client);
        LegacyApiService service = retrofitBuilder.build().create(LegacyApiService.class);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
