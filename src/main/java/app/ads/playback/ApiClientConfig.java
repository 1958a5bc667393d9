/*
 * Builds one shared OkHttp client and one JSON API client, once, in the static initializer when
 * the class is first loaded. The HTTP client adds an Accept header through ApiHeaderInterceptor
 * with kind 0. The API client reads its base URL from AppUtils at that moment only, so later
 * changes to that URL do not reach it.
 */
package app.ads.playback;

import app.ui.AppUtils;

import android.util.Base64;

import converter.JsonConverterFactory;

import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

import http.ApiClient;
import calladapter.HttpConfig;

public final class ApiClientConfig {

    public static final OkHttpClient httpClient;
    public static final ApiClient retrofit;

    private static final String primary = ("TEVHSVQ=");
    private static final String secondary = ("MA==");

    public static String getPrimaryValue() {
        // Both helpers decode their constant on every call; new String uses the platform default
        // charset, which is UTF-8 on Android.
        byte[] valueBytes = Base64.decode(primary.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return new String(valueBytes);
    }

    public static String getSecondaryValue() {
        byte[] valueBytes = Base64.decode(secondary.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return new String(valueBytes);
    }

    static {
        // Build shared OkHttp client
        OkHttpClient.Builder httpB = new OkHttpClient.Builder();
        // Add Accept header to every request
        httpB.a(new ApiHeaderInterceptor(0));

        httpClient = new OkHttpClient(httpB);

        // Build API client
        ApiClient.Builder retroB = new ApiClient.Builder();
        String baseUrl = AppUtils.getBaseUrl();
        retroB.baseUrl(baseUrl);
        retroB.addConverterFactory(new JsonConverterFactory());
        retroB.addCallAdapterFactory(HttpConfig.create());

        retrofit = retroB.build();
    }

}
