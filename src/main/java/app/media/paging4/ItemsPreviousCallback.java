package app.media.paging4;

import androidx.paging.DataSource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.paging.PageKeyedDataSource;


import app.model.show.Episode;

import com.applovin.impl.fv_2;

import org.jetbrains.annotations.NotNull;


public final class ItemsPreviousCallback implements Callback<Episode> {

    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;
    /** A failed load is asked for once more, not again and again while the server is down. */
    private boolean retried;

    public ItemsPreviousCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull Call<Episode> call,
                        @NotNull Response<Episode> response) {
        // Forwards only when response.raw().isSuccessful() is set. A failure asks again once.
        if (response.raw().isSuccessful()) {
            final Episode body = response.body();
            // No previous page before the first one
            final Integer key = ((Integer) params.key > 1) ? fv_2.d((Integer) params.key, 1) : null;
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
