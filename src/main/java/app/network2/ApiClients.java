/*
 * Builds a shared OkHttpClient carrying AcceptJsonHeaderInterceptor and a z_2 instance once, at
 * class load. The z_2 instance is configured with the base URL that ViewUtils returns at that
 * moment.
 */
package app.network2;

import app.ui.ViewUtils;

import okhttp3.OkHttpClient;

import uy.z_2;

public final class ApiClients {
    public static final z_2 retrofit;
    public static final OkHttpClient httpClient;

    static {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.a(new AcceptJsonHeaderInterceptor());
        httpClient = new OkHttpClient(builder);
        final z_2.b_2 retrofitBuilder = new z_2.b_2();
        retrofitBuilder.c(ViewUtils.getBaseUrl());
        retrofitBuilder.a(new gp.f_2());
        retrofitBuilder.b(vy.a_2.c());
        retrofit = retrofitBuilder.d();
    }
}
