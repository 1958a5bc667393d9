package app.network2;

import app.ui.ViewUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Both clients are built once when the class loads. The base URL is read only then, so later
 * changes to it do not reach this retrofit.
 */
public final class ApiClients {
    public static final Retrofit retrofit;
    public static final OkHttpClient httpClient;

    static {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new AcceptJsonHeaderInterceptor());
        httpClient = builder.build();
        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(ViewUtils.getBaseUrl());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = retrofitBuilder.build();
    }
}
