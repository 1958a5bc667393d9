package datasource;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import app.media.paging3.InitialPageCallback;
import app.media.paging3.NextPageCallback;
import app.media.paging3.PreviousPageCallback;
import app.network3.ApiService;
import app.paging2.PagedMediaResponse;

import com.seldelio.plus.data.local.entity.Media;

import media.viewmodel.MediaRepository;
import retrofit2.Call;

/**
 * Pages the titles of one named list of the home screen's dynamic rows: a genre's
 * (genres/media/names/{name}/{code}) or a language's (languages/media/names/{name}/{code}).
 * Every create() builds a new source; the code for the path is read from the repository's
 * settings on each request.
 */
public final class NamedMediaDataSourceFactory extends DataSource.Factory<Integer, Media> {

    /** One page of the list: the service, the list's name, the code and the page number. */
    public interface PageRequest {
        Call<PagedMediaResponse> page(ApiService api, String name, String code, Integer page);
    }

    public static final PageRequest GENRE = ApiService::getMediaGenresByName;
    public static final PageRequest LANGUAGE = ApiService::getMediaByLanguageName;

    public final PageRequest request;
    public final String name;
    public final MediaRepository repository;

    public NamedMediaDataSourceFactory(PageRequest request, String name, MediaRepository repository) {
        this.request = request;
        this.name = name;
        this.repository = repository;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new PageKeyedDataSource<Integer, Media>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                                    @NonNull LoadInitialCallback<Integer, Media> callback) {
                request.page(repository.mediaApi, name, repository.api.loadConfig().publicText, 1)
                        .enqueue(new InitialPageCallback(callback));
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                request.page(repository.mediaApi, name, repository.api.loadConfig().publicText, params.key)
                        .enqueue(new PreviousPageCallback(params, callback));
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                request.page(repository.mediaApi, name, repository.api.loadConfig().publicText, params.key)
                        .enqueue(new NextPageCallback(params, callback));
            }
        };
    }

    /** The list's titles page by page: placeholders off, sizes of 12, as the other lists. */
    public static androidx.lifecycle.LiveData<androidx.paging.PagedList<Media>> pages(
            PageRequest request, String name, MediaRepository repository) {
        androidx.paging.PagedList.Config config = new androidx.paging.PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(12)
                .setInitialLoadSizeHint(12)
                .setPrefetchDistance(12)
                .build();
        return new androidx.paging.LivePagedListBuilder<>(
                new NamedMediaDataSourceFactory(request, name, repository), config).build();
    }
}
