/*
 * Completes a forward page load and retries a failed request once. A successful response hands the
 * media list to the LoadCallback with the next key that PageMath.add yields for the current key
 * and 1; an unsuccessful response reports nothing. A failure on a call that was not cancelled is
 * retried by cloning the call and enqueuing the copy with this same callback.
 */
package app.media.paging2;

import app.paging2.PagedMediaResponse;

import com.seldelio.plus.data.local.entity.Media;

import http.Call;
import http.Callback;
import http.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import paging.LoadCallback;
import paging.PageKeyedDataSource;
import paging.PageMath;

public final class NextPageCallback implements Callback<PagedMediaResponse> {
    public final LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;
    /** A failed load is asked for once more, not again and again while the server is down. */
    private boolean retried;

    public NextPageCallback(PageKeyedDataSource.LoadParams loadParams, LoadCallback loadCallback) {
        this.callback = loadCallback;
        this.params = loadParams;
    }

    @Override
    public final void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable th) {
        if (!retried && !call.isCanceled()) {
            retried = true;
            // The copy reports back to this instance, where retried is now true, so a second
            // failure goes unanswered and the LoadCallback gets no result.
            call.clone().enqueue(this);
        }
    }

    @Override
    public final void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
        if (response.raw.successful) {
            List<Media> mediaList = response.body.getData();
            Integer nextKey = PageMath.add((Integer) this.params.key, 1);
            this.callback.onResult(nextKey, mediaList);
        }
    }
}
