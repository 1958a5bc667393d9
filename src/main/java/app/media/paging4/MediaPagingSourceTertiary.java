package app.media.paging4;

import a6.c0_2;
import a6.d0_2;
import a6.e0_2;

import androidx.annotation.NonNull;

import od.ConfigStore;
import app.network3.ApiService;

import com.seldelio.plus.data.local.entity.Media;

/**
 * The first page comes from getLatestAddedAnimes, while later and earlier pages come from
 * getAnimesByYear.
 */
public final class MediaPagingSourceTertiary extends c0_2<Integer, Media> {

    public final ConfigStore sessionStore;
    public final ApiService api;

    public MediaPagingSourceTertiary(ApiService api, ConfigStore sessionStore) {
        this.api = api;
        this.sessionStore = sessionStore;
    }

    @Override
    public final void c(@NonNull c0_2.d_2 params, @NonNull d0_2 callback) {
        final String accountKey = sessionStore.loadConfig().accountKey;
        // Requests page params.a, and the callback derives the following key from it.
        api.getAnimesByYear(accountKey, (Integer) params.a).m(new NextMediaPageLenientCallback(params, callback));
    }

    @Override
    public final void d(@NonNull c0_2.d_2 params, @NonNull d0_2 callback) {
        final String accountKey = sessionStore.loadConfig().accountKey;
        api.getAnimesByYear(accountKey, (Integer) params.a).m(new PreviousMediaPageLenientCallback(params, callback));
    }

    @Override
    public final void e(@NonNull c0_2.c_2 params,
                        @NonNull e0_2 callback) {
        final String accountKey = sessionStore.loadConfig().accountKey;
        // Always page 1, whatever params holds.
        api.getLatestAddedAnimes(accountKey, 1).m(new MediaInitialListCallback(callback));
    }
}
