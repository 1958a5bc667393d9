package app.media.paging4;

import a6.c0_2;
import a6.d0_2;
import a6.e0_2;

import androidx.annotation.NonNull;

import od.ConfigStore;
import app.network3.ApiService;

import com.seldelio.plus.data.local.entity.Media;

/**
 * Every load reads the account key again, so a changed config applies to the next request.
 */
public final class MediaPagingSource extends c0_2<Integer, Media> {

    public final ConfigStore sessionStore;
    public final ApiService api;

    public MediaPagingSource(ApiService api, ConfigStore sessionStore) {
        this.api = api;
        this.sessionStore = sessionStore;
    }

    @Override
    public final void c(@NonNull c0_2.d_2 params, @NonNull d0_2 callback) {
        final String accountKey = sessionStore.loadConfig().accountKey;
        // Requests page params.a itself, and the callback derives the following key from it.
        api.getAnimesByYear(accountKey, (Integer) params.a).m(new NextMediaPageCallback(params, callback));
    }

    @Override
    public final void d(@NonNull c0_2.d_2 params, @NonNull d0_2 callback) {
        final String accountKey = sessionStore.loadConfig().accountKey;
        // Uses the same endpoint as c, differing only in how the callback derives its key.
        api.getAnimesByYear(accountKey, (Integer) params.a).m(new PreviousMediaPageCallback(params, callback));
    }

    @Override
    public final void e(@NonNull c0_2.c_2 params,
                        @NonNull e0_2 callback) {
        final String accountKey = sessionStore.loadConfig().accountKey;
        // Always starts at page 1, whatever params holds.
        api.getAnimesByYear(accountKey, 1).m(new MediaSourceInitialCallback(callback));
    }
}
