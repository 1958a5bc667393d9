package app.network3;

import android.os.Handler;
import android.os.Looper;

import app.ui.ViewUtils;

import od.TokenStore;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's HTTP client and Retrofit, built once when the class loads, against the base URL
 * setting (ViewUtils.getBaseUrl()); later changes to the setting do not reach them.
 */
public final class ApiClientProvider {

    /** Builder of the shared client: every request asks for JSON. */
    public static final OkHttpClient.Builder httpClientBuilder =
            new OkHttpClient.Builder().addInterceptor(new DefaultAcceptJsonInterceptor());

    public static final OkHttpClient httpClient = httpClientBuilder.build();

    public static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(ViewUtils.getBaseUrl())
            .client(httpClient)
            // Callbacks of enqueued calls run on the main thread, as Retrofit does on Android.
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    private static final ApiService service = retrofit.create(ApiService.class);

    private ApiClientProvider() {
    }

    /** The service without a signed-in user. */
    public static ApiService get() {
        return service;
    }

    public static ApiService getService() {
        return service;
    }

    public static ApiService getClient() {
        return service;
    }

    /**
     * A new service whose requests carry the signed-in user's token from the store (see
     * AuthorizationInterceptor) when one is stored.
     */
    public static ApiService createService(TokenStore tokenStore) {
        OkHttpClient client = httpClient.newBuilder()
                .addInterceptor(new AuthorizationInterceptor(tokenStore))
                .build();
        return retrofit.newBuilder().client(client).build().create(ApiService.class);
    }
}
