/*
 * Completes the initial load of a paged media list. Only a response flagged successful reaches the
 * LoadInitialCallback, with the list from its body; unsuccessful responses and failures end
 * without a call.
 */
package app.media.paging2;

import app.paging2.PagedMediaResponse;

import com.seldelio.plus.data.local.entity.Media;

import http.Call;
import http.Callback;
import http.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import paging.LoadInitialCallback;

public final class SecondInitialMediaCallback implements Callback<PagedMediaResponse> {
    public final LoadInitialCallback callback;

    public SecondInitialMediaCallback(LoadInitialCallback loadInitialCallback) {
        this.callback = loadInitialCallback;
    }

    @Override
    public final void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable th) {}

    @Override
    public final void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
        if (response.raw.successful) {
            List<Media> mediaList = response.body.getData();
            // onResult receives only the list, with no page keys.
            this.callback.onResult(mediaList);
        }
    }
}
