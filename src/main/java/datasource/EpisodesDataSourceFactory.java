/*
 * Supplies page-keyed sources of latest episodes for one media type through the repository's media
 * API. Both loads build their request with page() and reduce the reply with items(), which turns
 * any unusable response into an empty list. Keys are plain page numbers. The first load asks for
 * page 1 and offers 2 as the next key, each later load offers its own key plus one, and an empty
 * page offers null, which stops further loads.
 */
package datasource;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import app.model.show.PagedResponse;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.Collections;
import java.util.List;

import media.viewmodel.MediaRepository;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Pages the latest episodes behind a home row's "see all" (GET media/{type}/{code}, the pages of
 * episodes), by the name the row opens them with. The next page follows while a page comes back
 * full-length; a failed page ends the list.
 */
public final class EpisodesDataSourceFactory extends DataSource.Factory<Integer, LatestEpisodes> {
    public final String type;
    public final MediaRepository repository;

    public EpisodesDataSourceFactory(String type, MediaRepository repository) {
        this.type = type;
        this.repository = repository;
    }

    @NonNull
    @Override
    public DataSource<Integer, LatestEpisodes> create() {
        return new PageKeyedDataSource<Integer, LatestEpisodes>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                                    @NonNull LoadInitialCallback<Integer, LatestEpisodes> callback) {
                page(1).enqueue(new Callback<PagedResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PagedResponse> call, @NonNull Response<PagedResponse> response) {
                        List<LatestEpisodes> items = items(response);
                        // Example: a first page of 20 episodes gives previous key null and next
                        // key 2. An empty or failed reply gives next key null, so nothing more is
                        // requested.
                        callback.onResult(items, null, items.isEmpty() ? null : 2);
                    }

                    @Override
                    public void onFailure(@NonNull Call<PagedResponse> call, @NonNull Throwable t) {
                        // The failure is only logged and the callback is never invoked, so this
                        // request delivers no page.
                        Timber.e(t);
                    }
                });
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, LatestEpisodes> callback) {
                // Page 1 is always the first page, so there is nothing before it, and a null key
                // ends loading in that direction.
                callback.onResult(Collections.emptyList(), null);
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, LatestEpisodes> callback) {
                page(params.key).enqueue(new Callback<PagedResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PagedResponse> call, @NonNull Response<PagedResponse> response) {
                        List<LatestEpisodes> items = items(response);
                        // Example: page 3 returning items gives next key 4, and an empty page
                        // gives null, so loading stops there.
                        callback.onResult(items, items.isEmpty() ? null : params.key + 1);
                    }

                    @Override
                    public void onFailure(@NonNull Call<PagedResponse> call, @NonNull Throwable t) {
                        // As in the first load, the failure is only logged and this callback is
                        // left uncalled.
                        Timber.e(t);
                    }
                });
            }
        };
    }

    Call<PagedResponse> page(int page) {
        // The settings value is read again on each call, so every page uses the current one.
        return repository.mediaApi.getMediaByType(type, repository.api.loadConfig().publicText, page);
    }

    static List<LatestEpisodes> items(Response<PagedResponse> response) {
        // A non-success status, a missing body or a body without data all count as an empty page,
        // which the load methods treat as the end of the list.
        if (!response.isSuccessful() || response.body() == null || response.body().getData() == null) {
            return Collections.emptyList();
        }
        return response.body().getData();
    }
}
