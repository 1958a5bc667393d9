package app.network2;

import app.ui.ViewUtils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

import uy.z_2;

public final class ApiClientsWithLabel {

    /**
     * Decodes a Base64 string on each call. Nothing in the client setup below uses it.
     */
    public static String label() {
        final Charset UTF_8 = StandardCharsets.UTF_8;
        final byte[] decode = Base64.decode("TEVHSVQ=".getBytes(UTF_8), 0);
        return new String(decode);
    }

    /**
     * Same setup as ApiClients, but the client uses ConfigurableInterceptor(0), so its requests
     * carry only the Accept header.
     */
    public static final z_2 retrofit;
    public static final OkHttpClient httpClient;

    static {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.a(new ConfigurableInterceptor(0));
        httpClient = new OkHttpClient(builder);
        final z_2.b_2 retrofitBuilder = new z_2.b_2();
        retrofitBuilder.c(ViewUtils.getBaseUrl());
        retrofitBuilder.a(new gp.f_2());
        retrofitBuilder.b(vy.a_2.c());
        retrofit = retrofitBuilder.d();
    }
}
