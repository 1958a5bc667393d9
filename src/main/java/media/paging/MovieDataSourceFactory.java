package media.paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import app.network3.ApiClientProvider;
import app.network3.ApiService;
import app.paging2.PagedMediaResponse;

import com.seldelio.plus.data.local.entity.Media;

import od.ConfigStore;
import timber.log.Timber;

/**
 * The titles of one genre for the player's genre rail (genres/movies/show), page by page. Every
 * call to create() builds a new source of this genre; a failed page is logged and adds nothing.
 */
public class MovieDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String genreId;
    /** What the rail lists ("movie"). */
    public final String type;
    public final ConfigStore configStore;

    public MovieDataSourceFactory(String genreId, String type, ConfigStore configStore) {
        this.genreId = genreId;
        this.type = type;
        this.configStore = configStore;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new PageKeyedDataSource<Integer, Media>() {
            private PagedMediaResponse page(int number) {
                ApiService service = ApiClientProvider.getClient();
                return service.getMoviesGenresShow(Integer.valueOf(genreId), configStore.loadConfig().publicText, number)
                        .blockingFirst();
            }

            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
                try {
                    // The first load is page 1: no page before it, page 2 after it.
                    callback.onResult(page(1).getData(), null, 2);
                } catch (RuntimeException e) {
                    Timber.e(e);
                }
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                try {
                    java.util.List<Media> data = page(params.key).getData();
                    // An empty page ends the list.
                    callback.onResult(data, data.isEmpty() ? null : params.key + 1);
                } catch (RuntimeException e) {
                    Timber.e(e);
                }
            }
        };
    }
}
