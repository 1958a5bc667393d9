package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import app.network2.ApiClientsWithLabel;
import app.network3.ApiService;
import app.network3.DefaultAcceptJsonInterceptor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class SecondApiFactory implements Factory {

    @Override
    public final Object get() {
        // As the other API service factories: the shared client holder and the Accept-JSON
        // interceptor. Only the interceptor is added to this builder. No timeout calls are made on
        // it.
        OkHttpClient.Builder builder = ApiClientsWithLabel.httpClient.newBuilder();
        builder.addInterceptor(new DefaultAcceptJsonInterceptor());
        OkHttpClient client = builder.build();
        Retrofit retrofit = ApiClientsWithLabel.retrofit;
        // getClass() throws NullPointerException if ApiClientsWithLabel.retrofit is null.
        retrofit.getClass();
        Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
        retrofitBuilder.client(client);
        ApiService service = retrofitBuilder.build().create(ApiService.class);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
