package app.media.paging4;

import a6.c0_2;
import a6.d0_2;
import a6.e0_2;

import androidx.annotation.NonNull;

import od.ConfigStore;
import app.network3.ApiService;

import com.seldelio.plus.data.local.entity.Media;

/**
 * All three loads use getAnimeGenresAll with a freshly read account key. The Require callbacks
 * make a missing body throw through requireNonNull.
 */
public final class MediaPagingSourceSecondary extends c0_2<Integer, Media> {

    public final ConfigStore sessionStore;
    public final ApiService api;

    public MediaPagingSourceSecondary(ApiService api, ConfigStore sessionStore) {
        this.api = api;
        this.sessionStore = sessionStore;
    }

    @Override
    public final void c(@NonNull c0_2.d_2 params, @NonNull d0_2 callback) {
        final String accountKey = sessionStore.loadConfig().accountKey;
        // Requests page params.a, and the callback derives the following key from it.
        api.getAnimeGenresAll(accountKey, (Integer) params.a).m(new NextMediaPageRequireCallback(params, callback));
    }

    @Override
    public final void d(@NonNull c0_2.d_2 params, @NonNull d0_2 callback) {
        final String accountKey = sessionStore.loadConfig().accountKey;
        api.getAnimeGenresAll(accountKey, (Integer) params.a).m(new PreviousMediaPageRequireCallback(params, callback));
    }

    @Override
    public final void e(@NonNull c0_2.c_2 params,
                        @NonNull e0_2 callback) {
        final String accountKey = sessionStore.loadConfig().accountKey;
        // The initial load always asks for page 1, whatever params holds.
        final Integer firstPage = 1;
        api.getAnimeGenresAll(accountKey, firstPage).m(new MediaInitialCallback(callback));
    }
}
