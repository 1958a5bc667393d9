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

/**
 * Delivers a page fetched for loadBefore and reports the key of the page before it along with the
 * items.
 */
public final class AnimeMediaPageCallbackWithKey implements Callback<PagedMediaResponse> {

    public final PageKeyedDataSource.LoadParams params;
    public final LoadCallback callback;
    /** A failed load is asked for once more, not again and again while the server is down. */
    private boolean retried;

    public AnimeMediaPageCallbackWithKey(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull Call<PagedMediaResponse> call,
                           @NotNull Response<PagedMediaResponse> response) {
        // Unsuccessful responses never call the callback (onFailure asks once more), so this load gets no
        // result.
        if (response.rawResponse.isSuccessful) {
            // Only keys above 1 get an adjacent key; page 1 passes null as the adjacent key.
            Integer adjacentKey = ((Integer) params.key > 1) ? fv_2.d((Integer) params.key, 1) : null;
            List<Media> items = response.body.getData();
            callback.onResult(adjacentKey, items);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable t) {
        if (!retried && !call.isCanceled()) {
            retried = true;
            call.clone().enqueue(this);
        }
    }

}
