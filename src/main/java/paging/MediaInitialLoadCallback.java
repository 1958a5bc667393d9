package paging;

import androidx.paging.PageKeyedDataSource;

import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.paging2.PagedMediaResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Handles the first filmography page. Only this callback writes totalPages, so the total changes
 * only on an initial load.
 */
public final class MediaInitialLoadCallback implements Callback<PagedMediaResponse> {
    public final PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback;
    public final MediaPageDataSource dataSource;
    /** A failed load is asked for once more, not again and again while the server is down. */
    private boolean retried;

    public MediaInitialLoadCallback(MediaPageDataSource dataSource, PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
        if (response.raw().isSuccessful()) {
            PagedMediaResponse pagedMediaResponse = response.body();
            Timber.d("TOTAL PAGES IS = %s", new Object[]{pagedMediaResponse.getTotal()});
            // obtient la liste des medias de la réponse et la passe à la callback
            List<Media> data = pagedMediaResponse.getData();
            // The first load is page 1: no page before it, page 2 after it.
            this.callback.onResult(data, null, 2);
            // Runs after the data is handed on. The total is stored as text, so a total of 12 is
            // posted as "12".
            dataSource.totalPages.postValue(String.valueOf(pagedMediaResponse.getTotal()));
        }
    }

    @Override
    public void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable t) {
        if (!retried && !call.isCanceled()) {
            retried = true;
            call.clone().enqueue(this);
        }
    }
}
