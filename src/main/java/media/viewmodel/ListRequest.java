/*
 * Maps a user id to LiveData of a paged list: invoke wraps the repository's database ApiService in
 * a factory whose sources fetch pages by number, and LivePagedListBuilder drives them with the
 * repository's paging config.
 */
package media.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import app.media.paging3.InitialPageCallback;
import app.media.paging3.NextPageCallback;
import app.media.paging3.PreviousPageCallback;
import app.network3.ApiService;

import com.seldelio.plus.data.local.entity.Media;

/**
 * Turns a user id (the repository's query) into the paged list of that user's My List titles of
 * one type ("movies", "series", "animes", "streaming"): GET user/{id}/{type}, page by page, with
 * the repository's paging config.
 */
public final class ListRequest implements kotlin.jvm.functions.Function1<String, LiveData<PagedList<Media>>> {

    public final MediaPagingRepository repository;
    public final String type;

    public ListRequest(MediaPagingRepository repository, String type) {
        this.repository = repository;
        this.type = type;
    }

    @Override
    public LiveData<PagedList<Media>> invoke(String userId) {
        // The service is read once per invoke, so every source made for this user id shares it.
        ApiService api = repository.database;
        DataSource.Factory<Integer, Media> factory = new DataSource.Factory<Integer, Media>() {
            @NonNull
            @Override
            public DataSource<Integer, Media> create() {
                // Each create() returns a new source for the same user and type, so after a source
                // is invalidated the list starts again from page 1 with a fresh one.
                return new UserListSource(api, userId, type);
            }
        };
        return new LivePagedListBuilder<>(factory, repository.config).build();
    }

    /** Pages of a user's list by page number, from 1. */
    static final class UserListSource extends PageKeyedDataSource<Integer, Media> {
        final ApiService api;
        final String userId;
        final String type;

        UserListSource(ApiService api, String userId, String type) {
            this.api = api;
            this.userId = userId;
            this.type = type;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
            // The first load always asks for page 1 and does not read the params' requested size.
            api.getUserByType(userId, type, 1).enqueue(new InitialPageCallback(callback));
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            // Earlier and later pages differ only in the callback the answer is handed to; both
            // request the page number in params.key as it is.
            api.getUserByType(userId, type, params.key).enqueue(new PreviousPageCallback(params, callback));
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            api.getUserByType(userId, type, params.key).enqueue(new NextPageCallback(params, callback));
        }
    }
}
