package paging;

import androidx.paging.PageKeyedDataSource;

import com.applovin.impl.fv_2;
import com.seldelio.plus.data.model.credits.Cast;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles a backward load for the page number held in params.key. The key passed on with the data is
 * derived from that number.
 */
public final class PreviousCastPageCallback implements Callback<Cast> {
    public final PageKeyedDataSource.LoadCallback<Integer, Cast> callback;
    public final PageKeyedDataSource.LoadParams<Integer> params;
    /** A failed load is asked for once more, not again and again while the server is down. */
    private boolean retried;

    public PreviousCastPageCallback(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Cast> callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<Cast> call, @NotNull Response<Cast> response) {
        // Only when the response is successful does the callback run for this page.
        if (response.raw().isSuccessful()) {
            Cast pagedMediaResponse = response.body();
            Integer key;
            //Si nous sommes à la première page, la clé est null (pour dire qu'il n'y a pas de page précédente)
            if ((Integer) params.key > 1) key = fv_2.d((Integer) params.key, 1);
            else key = null;
            List<Cast> data = pagedMediaResponse.getCasts();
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
