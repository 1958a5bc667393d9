package stream;

import android.content.Context;

import app.network3.ApiService;
import od.ConfigStore;
import od.TokenStore;

/**
 * What a live stream's play request (app.home.DialogActionClickListener's stream modes) needs:
 * the screen, the settings (whether streams need a signed-in user, the {code} path value), the
 * tokens and the API that serves a stream by id.
 */
public final class StreamRepository {
    public final Context context;
    public final ConfigStore appConfig;
    public final TokenStore tokenStore;
    public final ApiService streamApi;

    public StreamRepository(Context context, ConfigStore appConfig, TokenStore tokenStore, ApiService streamApi) {
        this.context = context;
        this.appConfig = appConfig;
        this.tokenStore = tokenStore;
        this.streamApi = streamApi;
    }

    /** The requesting side; StreamObserver plays the stream the server sends for it. */
    public static class Callback {
        public final StreamRepository repository;

        public Callback(StreamRepository repository) {
            this.repository = repository;
        }
    }
}
