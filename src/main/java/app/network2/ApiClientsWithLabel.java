/*
 * Holds two clients built once in the static initializer. The OkHttpClient gets a mode-0
 * ConfigurableInterceptor, which adds only the JSON Accept header. The Retrofit instance uses the
 * base URL, the RxJava2 call adapter and the Gson converter. The base URL is read only once, so
 * later changes are not seen.
 */
package app.network2;

import app.ui.ViewUtils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClientsWithLabel {

    public static String key() {
        final Charset UTF_8 = StandardCharsets.UTF_8;
        // Decodes a fixed Base64 constant with default flags, and the String is built with the
        // platform default charset.
        final byte[] decode = Base64.decode("TEVHSVQ=".getBytes(UTF_8), 0);
        return new String(decode);
    }

    public static final Retrofit retrofit;
    public static final OkHttpClient httpClient;

    static {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new ConfigurableInterceptor(0));
        httpClient = builder.build();
        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(ViewUtils.getBaseUrl());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofit = retrofitBuilder.build();
    }
}
