package app.media.paging4;

import a6.c0_2;
import a6.d0_2;
import a6.e0_2;

import androidx.annotation.NonNull;

import od.ConfigStore;
import app.model.show.Episode;
import app.network3.ApiClientProvider;
import app.network3.ApiService;

/**
 * mediaId is fixed for the life of this source. The service is fetched from ApiClientProvider on
 * every load instead of being held.
 */
public final class RemoteMediaPagingSource extends c0_2<Integer, Episode> {

    public final ConfigStore sessionStore;
    public final String mediaId;

    public RemoteMediaPagingSource(String mediaId, ConfigStore sessionStore) {
        this.sessionStore = sessionStore;
        this.mediaId = mediaId;
    }

    @Override
    public final void c(@NonNull c0_2.d_2 params,
                        @NonNull d0_2 callback) {
        // The cast throws ClassCastException if getService returns something other than an
        // ApiService.
        final ApiService api = (ApiService) ApiClientProvider.getService();
        final String accountKey = sessionStore.loadConfig().accountKey;
        // Requests page params.a for mediaId, and the callback derives the following key from it.
        api.getAnimeSeasons(mediaId, accountKey, (Integer) params.a).m(new ItemsNextCallback(params, callback));
    }

    @Override
    public final void d(@NonNull c0_2.d_2 params,
                        @NonNull d0_2 callback) {
        final ApiService api = (ApiService) ApiClientProvider.getService();
        final String accountKey = sessionStore.loadConfig().accountKey;
        api.getAnimeSeasons(mediaId, accountKey, (Integer) params.a).m(new ItemsPreviousCallback(params, callback));
    }

    @Override
    public final void e(@NonNull c0_2.c_2 params,
                        @NonNull e0_2 callback) {
        final ApiService api = (ApiService) ApiClientProvider.getService();
        final String accountKey = sessionStore.loadConfig().accountKey;
        // The initial load always asks for page 1, whatever params holds.
        final Integer firstPage = 1;
        api.getAnimeSeasons(mediaId, accountKey, firstPage).m(new ItemsInitialCallback(callback));
    }
}
