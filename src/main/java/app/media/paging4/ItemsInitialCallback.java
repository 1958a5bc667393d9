package app.media.paging4;

import androidx.paging.DataSource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.paging.PageKeyedDataSource;


import org.jetbrains.annotations.NotNull;

import app.model.show.Episode;

public final class ItemsInitialCallback implements Callback<Episode> {

    public final PageKeyedDataSource.LoadInitialCallback callback;
    /** A failed load is asked for once more, not again and again while the server is down. */
    private boolean retried;

    public ItemsInitialCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull Call<Episode> call,
                        @NotNull Response<Episode> response) {
        // callback gets the episodes only when response.raw().isSuccessful() is set; a failure asks again once.
        if (response.raw().isSuccessful()) {
            final Episode body = response.body();
            // A null body throws NullPointerException at getEpisodes.
            callback.onResult(body.getEpisodes(), null, 2);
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
