package app.media.paging3;

import androidx.paging.PageKeyedDataSource;

import app.paging2.PagedMediaResponse;

import com.applovin.impl.fv_2;
import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply for a load keyed by loadParams.a. A failed load is asked for once more,
 * without calling the callback.
 */
public final class PreviousPageCallback implements Callback<PagedMediaResponse> {

    public final PageKeyedDataSource.LoadParams<Integer> loadParams;
    public final PageKeyedDataSource.LoadCallback<Integer, Media> callback;
    /** A failed load is asked for once more, not again and again while the server is down. */
    private boolean retried;

    public PreviousPageCallback(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> loadCallback) {
        this.loadParams = params;
        this.callback = loadCallback;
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
            // Key 1 or lower gives a null before-key. Key 3 gives fv_2.d(3, 1). The list is passed
            // either way.
            int key = ((Integer) this.loadParams.key).intValue();
            Integer before = key > 1 ? fv_2.d((Integer) this.loadParams.key, 1) : null;
            List<Media> list = response.body().getData();
            this.callback.onResult(list, before);
        }
    }
}
