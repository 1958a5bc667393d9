package collectionsource;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import app.media.paging3.InitialPageCallback;
import app.media.paging3.NextPageCallback;
import app.media.paging3.PreviousPageCallback;
import app.network3.ApiService;

import com.seldelio.plus.data.local.entity.Media;

/**
 * The titles of one collection page by page (GET collections/media/show/{id}, a path without the
 * code segment). Each call to create() builds a new source for the same collection.
 */
public final class CollectionDataSourceFactory extends DataSource.Factory<Integer, Media> {

    /** The collection's id as text. */
    public final String collectionId;
    public final ApiService apiService;

    public CollectionDataSourceFactory(String collectionId, ApiService apiService) {
        this.collectionId = collectionId;
        this.apiService = apiService;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new CollectionPageSource();
    }

    /** Pages by page number, from 1; the page callbacks are the shared app.media.paging3 ones. */
    final class CollectionPageSource extends PageKeyedDataSource<Integer, Media> {

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
            apiService.getCollectionMedia(collectionId, 1).enqueue(new InitialPageCallback(callback));
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            apiService.getCollectionMedia(collectionId, params.key).enqueue(new PreviousPageCallback(params, callback));
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            apiService.getCollectionMedia(collectionId, params.key).enqueue(new NextPageCallback(params, callback));
        }
    }
}
