package app.media.paging4;

import androidx.paging.DataSource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.paging.PageKeyedDataSource;

import a6.r_2;

import app.model.show.Episode;

import org.jetbrains.annotations.NotNull;


public final class ItemsNextCallback implements Callback<Episode> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;
    /** A failed load is asked for once more, not again and again while the server is down. */
    private boolean retried;

    public ItemsNextCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onResponse(@NotNull Call<Episode> call,
                        @NotNull Response<Episode> response) {
        // Forwards only when response.raw().isSuccessful() is set. A failure asks again once.
        if (response.raw().isSuccessful()) {
            final Episode body = response.body();
            // The key is derived from params.key, the page this response answers.
            final Integer key = r_2.c((Integer) params.key, 1);
            // A null body throws NullPointerException at getEpisodes.
            callback.onResult(body.getEpisodes(), key);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<Episode> call, @NotNull Throwable t) {
        if (!retried && !call.isCanceled()) {
            retried = true;
            call.clone().enqueue(this);
        }
    }
}
