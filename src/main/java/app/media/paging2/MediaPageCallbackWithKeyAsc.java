package app.media.paging2;

import paging.LoadCallback;
import paging.PageKeyedDataSource;
import paging.PagingUtils;

import com.seldelio.plus.data.local.entity.Media;

import app.paging2.PagedMediaResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import http.Call;
import http.Callback;
import http.Response;

/**
 * Delivers a page fetched for the ascending source's loadAfter and reports a next key derived from
 * the requested key.
 */
public final class MediaPageCallbackWithKeyAsc implements Callback<PagedMediaResponse> {
    public final LoadCallback pageCallback;
    public final PageKeyedDataSource.LoadParams requestKey;
    /** A failed load is asked for once more, not again and again while the server is down. */
    private boolean retried;

    public MediaPageCallbackWithKeyAsc(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        this.pageCallback = callback;
        this.requestKey = params;
    }

    @Override
    public final void onResponse(@NotNull Call<PagedMediaResponse> call,
                           @NotNull Response<PagedMediaResponse> response) {
        // Non-success statuses leave this load without a result; a failed load is asked for once more.
        if (response.rawResponse.isSuccessful) {
            List<Media> items = response.body.getData();
            // A next key is always produced, even when the page is empty.
            Integer nextKey = PagingUtils.add((Integer) requestKey.key, 1);
            pageCallback.onResult(nextKey, items);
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
