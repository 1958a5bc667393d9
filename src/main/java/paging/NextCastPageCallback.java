package paging;

import androidx.paging.PageKeyedDataSource;
import a6.r_2;

import com.seldelio.plus.data.model.credits.Cast;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles a forward load. The next key is derived from params.key and 1, and no upper page limit is
 * checked here.
 */
public final class NextCastPageCallback implements Callback<Cast> {
    public final PageKeyedDataSource.LoadCallback<Integer, Cast> callback;
    public final PageKeyedDataSource.LoadParams<Integer> params;
    /** A failed load is asked for once more, not again and again while the server is down. */
    private boolean retried;

    public NextCastPageCallback(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Cast> callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResponse(@NotNull Call<Cast> call, @NotNull Response<Cast> response) {
        // If the response is not successful, the callback is never called.
        if (response.raw().isSuccessful()) {
            Cast pagedMediaResponse = response.body();
            List<Cast> data = pagedMediaResponse.getCasts();
            Integer key;
            key = r_2.c((Integer) params.key, 1);
            callback.onResult(data, key);
        }
    }

    @Override
    public void onFailure(@NotNull Call<Cast> call, @NotNull Throwable t) {
        if (!retried && !call.isCanceled()) {
            retried = true;
            call.clone().enqueue(this);
        }
    }
}
