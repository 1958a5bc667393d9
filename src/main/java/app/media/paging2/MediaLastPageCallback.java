/*
 * Passes the Media list of a successful response to a LoadInitialCallback, with the list as its
 * only argument. An unsuccessful status and a failed call both return without calling the
 * callback, so that load gets no result.
 */
package app.media.paging2;

import paging.LoadInitialCallback;

import com.seldelio.plus.data.local.entity.Media;

import app.paging2.PagedMediaResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import http.Call;
import http.Callback;
import http.Response;

public final class MediaLastPageCallback implements Callback<PagedMediaResponse> {

    public final LoadInitialCallback callback;

    public MediaLastPageCallback(LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull Call<PagedMediaResponse> call,
                           @NotNull Response<PagedMediaResponse> response) {
        if (response.rawResponse.isSuccessful) {
            // The body is read only after the success check, and the list from getData is handed
            // on as it is.
            List<Media> items = response.body.getData();
            callback.onResult(items);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable t) {
    }
}
