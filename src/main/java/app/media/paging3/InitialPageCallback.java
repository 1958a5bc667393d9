package app.media.paging3;

import androidx.paging.PageKeyedDataSource;


import app.paging2.PagedMediaResponse;

import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply to the first-page load. A failed load is asked for once more; an unsuccessful
 * reply gives the initial callback neither data nor an error.
 */
public final class InitialPageCallback implements Callback<PagedMediaResponse> {

    public final PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback;
    /** A failed load is asked for once more, not again and again while the server is down. */
    private boolean retried;

    public InitialPageCallback(PageKeyedDataSource.LoadInitialCallback<Integer, Media> initialCallback) {
        this.callback = initialCallback;
    }

    @Override
    public final void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable error) {
        if (!retried && !call.isCanceled()) {
            retried = true;
            call.clone().enqueue(this);
        }
    }

    @Override
    public final void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
        // Data reaches the callback only when the response is successful. Otherwise nothing is
        // passed on.
        if (response.raw().isSuccessful()) {
            List<Media> list = response.body().getData();
            // The first load is page 1: no page before it, page 2 after it.
            this.callback.onResult(list, null, 2);
        }
    }
}
