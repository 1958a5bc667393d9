package paging;

import androidx.paging.PageKeyedDataSource;

import com.seldelio.plus.data.model.credits.Cast;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the first page of cast results. The list from getCasts() reaches callback only when
 * the response is successful; otherwise the callback is never called (a failed load is asked for
 * once more).
 */
public final class CastInitialLoadCallback implements Callback<Cast> {
    public final PageKeyedDataSource.LoadInitialCallback<Integer, Cast> callback;
    /** A failed load is asked for once more, not again and again while the server is down. */
    private boolean retried;

    public CastInitialLoadCallback(PageKeyedDataSource.LoadInitialCallback<Integer, Cast> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<Cast> call, @NotNull Response<Cast> response) {
        if (response.raw().isSuccessful()) {
            Cast pagedMediaResponse = response.body();
            // obtient la liste de la réponse et la passe à la callback
            List<Cast> data = pagedMediaResponse.getCasts();
            // The first load is page 1: no page before it, page 2 after it.
            this.callback.onResult(data, null, 2);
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
