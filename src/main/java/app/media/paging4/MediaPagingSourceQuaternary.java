package app.media.paging4;

import a6.c0_2;
import a6.d0_2;
import a6.e0_2;

import androidx.annotation.NonNull;

import od.ConfigStore;
import app.network3.ApiService;

import com.seldelio.plus.data.local.entity.Media;

/**
 * All three loads use getLatestSeries, and each one reads the account key from sessionStore again.
 */
public final class MediaPagingSourceQuaternary extends c0_2<Integer, Media> {

    public final ConfigStore sessionStore;
    public final ApiService api;

    public MediaPagingSourceQuaternary(ApiService api, ConfigStore sessionStore) {
        this.api = api;
        this.sessionStore = sessionStore;
    }

    @Override
    public final void c(@NonNull c0_2.d_2 params, @NonNull d0_2 callback) {
        final String accountKey = sessionStore.loadConfig().accountKey;
        // Requests page params.a, and the callback derives the following key from it.
        api.getLatestSeries(accountKey, (Integer) params.a).m(new NextMediaPageNullableCallback(params, callback));
    }

    @Override
    public final void d(@NonNull c0_2.d_2 params, @NonNull d0_2 callback) {
        final String accountKey = sessionStore.loadConfig().accountKey;
        api.getLatestSeries(accountKey, (Integer) params.a).m(new PreviousMediaPageNullableCallback(params, callback));
    }

    @Override
    public final void e(@NonNull c0_2.c_2 params,
                        @NonNull e0_2 callback) {
        final String accountKey = sessionStore.loadConfig().accountKey;
        // Always starts at page 1, whatever params holds.
        api.getLatestSeries(accountKey, 1).m(new MediaInitialListCallbackB(callback));
    }
}
