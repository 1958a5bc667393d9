/*
 * Completes a backward page load and retries a failed request once. A successful response hands
 * the media list to the LoadCallback with a previous key: fv_2.d of the current key and 1 while
 * that key is above 1, and null otherwise. A failure on a call that was not cancelled clones the
 * call and enqueues the copy with this same callback.
 */
package app.media.paging2;

import app.paging2.PagedMediaResponse;

import com.applovin.impl.fv_2;
import com.seldelio.plus.data.local.entity.Media;

import http.Call;
import http.Callback;
import http.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import paging.LoadCallback;
import paging.PageKeyedDataSource;

public final class AltPreviousPageCallback implements Callback<PagedMediaResponse> {
    public final PageKeyedDataSource.LoadParams params;
    public final LoadCallback callback;
    /** A failed load is asked for once more, not again and again while the server is down. */
    private boolean retried;

    public AltPreviousPageCallback(PageKeyedDataSource.LoadParams loadParams, LoadCallback loadCallback) {
        this.params = loadParams;
        this.callback = loadCallback;
    }

    @Override
    public final void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable th) {
        if (!retried && !call.isCanceled()) {
            retried = true;
            // Passing this instance means the retried request reports back here, where retried is
            // already true.
            call.clone().enqueue(this);
        }
    }

    @Override
    public final void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
        if (response.raw.successful) {
            Integer key = (Integer) this.params.key;
            // Key 1 or below yields null; key 4 becomes fv_2.d(4, 1).
            Integer previousKey = key.intValue() > 1 ? fv_2.d(key, 1) : null;
            List<Media> mediaList = response.body.getData();
            this.callback.onResult(previousKey, mediaList);
        }
    }
}
