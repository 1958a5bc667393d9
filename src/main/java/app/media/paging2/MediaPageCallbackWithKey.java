package app.media.paging2;

import paging.LoadCallback;
import paging.PageKeyedDataSource;
import paging.PagingUtils;

import androidx.annotation.NonNull;

import com.seldelio.plus.data.local.entity.Media;

import app.paging2.PagedMediaResponse;

import java.util.List;

import http.Call;
import http.Callback;
import http.Response;

/**
 * Delivers a page fetched for loadAfter and reports a next key derived from the requested key.
 */
public final class MediaPageCallbackWithKey implements Callback<PagedMediaResponse> {
    public final LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;
    /** A failed load is asked for once more, not again and again while the server is down. */
    private boolean retried;

    public MediaPageCallbackWithKey(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onResponse(Call<PagedMediaResponse> call, Response<PagedMediaResponse> response) {
        // Non-success statuses never reach the callback; a failed load is asked for once more.
        if (response.rawResponse.isSuccessful) {
            List<Media> items = response.body.getData();
            // A next key is always produced, however many items came back, even for an empty page.
            Integer nextKey = PagingUtils.add((Integer) params.key, 1);
            callback.onResult(nextKey, items);
        }
    }

    @Override
    public final void onFailure(@NonNull Call<PagedMediaResponse> call, @NonNull Throwable t) {
        if (!retried && !call.isCanceled()) {
            retried = true;
            call.clone().enqueue(this);
        }
    }
}
