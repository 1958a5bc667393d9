package datasource;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import app.media.paging3.InitialPageCallback;
import app.media.paging3.NextPageCallback;
import app.media.paging3.PreviousPageCallback;

import com.seldelio.plus.data.local.entity.Media;

import media.viewmodel.MediaRepository;

/**
 * Pages the titles behind one home row's "see all" (GET media/{type}/{code}), by the name the row
 * opens it with (latestmovies, recommended, trending, pinned...). Every create() builds a new
 * source; the code for the path is read from the repository's settings on each request.
 */
public final class SectionDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String type;
    public final MediaRepository repository;

    public SectionDataSourceFactory(String type, MediaRepository repository) {
        this.type = type;
        this.repository = repository;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new PageKeyedDataSource<Integer, Media>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                                    @NonNull LoadInitialCallback<Integer, Media> callback) {
                repository.mediaApi.getMediaSection(type, repository.api.loadConfig().publicText, 1)
                        .enqueue(new InitialPageCallback(callback));
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                repository.mediaApi.getMediaSection(type, repository.api.loadConfig().publicText, params.key)
                        .enqueue(new PreviousPageCallback(params, callback));
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                repository.mediaApi.getMediaSection(type, repository.api.loadConfig().publicText, params.key)
                        .enqueue(new NextPageCallback(params, callback));
            }
        };
    }
}
