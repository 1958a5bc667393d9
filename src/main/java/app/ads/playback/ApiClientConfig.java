package app.ads.playback;

import app.ui.ViewUtils;

import android.util.Base64;

import retrofit2.converter.gson.GsonConverterFactory;

import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Shared HTTP and API clients, built once when the class is first loaded.
 */
public final class ApiClientConfig {

    public static final OkHttpClient httpClient;
    public static final Retrofit retrofit;

    private static final String primary = ("TEVHSVQ=");
    private static final String secondary = ("MA==");

    /**
     * Each call decodes the value again and returns a new String.
     */
    public static String getPrimaryValue() {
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
        httpB.addInterceptor(new ApiHeaderInterceptor(0));

        // This client only gets the Accept header, because the interceptor is built with kind 0.
        httpClient = httpB.build();

        // Build API client
        Retrofit.Builder retroB = new Retrofit.Builder();
        // The base URL is read only once, when the class loads. Later changes to the setting do not
        // reach this client.
        String baseUrl = ViewUtils.getBaseUrl();
        retroB.baseUrl(baseUrl);
        retroB.addConverterFactory(GsonConverterFactory.create());
        retroB.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        retrofit = retroB.build();
    }

}
