/*
 * Receives the HTTP result of one keyed page request and hands the page's Media list to the paging
 * LoadCallback with an adjacent key. The key passed on comes from fv_2.d applied to the request
 * key when that key is above 1, and is null for key 1 or below. A failed call that was not
 * cancelled is cloned and enqueued once more.
 */
package app.media.paging2;

import paging.LoadCallback;
import paging.PageKeyedDataSource;

import com.applovin.impl.fv_2;
import com.seldelio.plus.data.local.entity.Media;

import app.paging2.PagedMediaResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import http.Call;
import http.Callback;
import http.Response;

public final class AnimeMediaPageCallbackWithKeyAsc implements Callback<PagedMediaResponse> {

    public final PageKeyedDataSource.LoadParams requestKey;
    public final LoadCallback pageCallback;
    /** A failed load is asked for once more, not again and again while the server is down. */
    private boolean retried;

    public AnimeMediaPageCallbackWithKeyAsc(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        this.requestKey = params;
        this.pageCallback = callback;
    }

    @Override
    public final void onResponse(@NotNull Call<PagedMediaResponse> call,
                           @NotNull Response<PagedMediaResponse> response) {
        // Unsuccessful responses never call pageCallback; onFailure asks for the page once more.
        if (response.rawResponse.isSuccessful) {
            // The cast assumes the request key is an Integer: key 1 gives null, key 4 gives
            // fv_2.d(4, 1).
            Integer adjacentKey = ((Integer) requestKey.key > 1) ? fv_2.d((Integer) requestKey.key, 1) : null;
            List<Media> items = response.body.getData();
            pageCallback.onResult(adjacentKey, items);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable t) {
        // The clone is enqueued with this same instance, so its failure sees retried already set
        // and stops.
        if (!retried && !call.isCanceled()) {
            retried = true;
            call.clone().enqueue(this);
        }
    }

}
