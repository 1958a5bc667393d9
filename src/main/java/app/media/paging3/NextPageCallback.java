package app.media.paging3;

import androidx.paging.PageKeyedDataSource;
import a6.r_2;

import app.paging2.PagedMediaResponse;

import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply for a load keyed by loadParams.a. A failed load is asked for once more.
 */
public final class NextPageCallback implements Callback<PagedMediaResponse> {

    public final PageKeyedDataSource.LoadParams<Integer> loadParams;
    public final PageKeyedDataSource.LoadCallback<Integer, Media> callback;
    /** A failed load is asked for once more, not again and again while the server is down. */
    private boolean retried;

    public NextPageCallback(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> loadCallback) {
        this.callback = loadCallback;
        this.loadParams = params;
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
        if (response.raw().isSuccessful()) {
            List<Media> list = response.body().getData();
            // The next key is always built from the requested key, even for an empty list. For
            // example, key 2 gives r_2.c(2, 1).
            Integer next = r_2.c((Integer) this.loadParams.key, 1);
            this.callback.onResult(list, next);
        }
    }
}
