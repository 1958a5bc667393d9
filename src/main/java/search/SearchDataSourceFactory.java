package search;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.seldelio.plus.data.local.entity.Media;

import java.util.Collections;

import media.viewmodel.MediaRepository;
import timber.log.Timber;

/**
 * The titles matching one query (GET search/{query}/{code}), as a paged source for the search
 * screen. The server answers every match at once, so the whole answer is the first page and there
 * is none before or after it. Every create() builds a new source; the code for the path is read
 * from the repository's settings on each request.
 */
public final class SearchDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String query;
    public final MediaRepository service;

    public SearchDataSourceFactory(String query, MediaRepository service) {
        this.query = query;
        this.service = service;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new PageKeyedDataSource<Integer, Media>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                                    @NonNull LoadInitialCallback<Integer, Media> callback) {
                // Paging runs this on its fetch executor, so the call may block here.
                try {
                    SearchResult result = service.mediaApi
                            .searchMedia(query, service.api.loadConfig().publicText).blockingFirst();
                    callback.onResult(result.getSearch(), null, null);
                } catch (RuntimeException e) {
                    // A failed search leaves the list empty, as the other paged lists drop failures.
                    Timber.i(e, "In onError()%s", e.getMessage());
                }
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                callback.onResult(Collections.emptyList(), null);
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                callback.onResult(Collections.emptyList(), null);
            }
        };
    }
}
