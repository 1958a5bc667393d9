package app.media.paging;

import androidx.annotation.NonNull;

import app.network3.ApiService;

import com.seldelio.plus.data.local.entity.Media;

import od.ConfigStore;

import pagination.InitialCallback;
import pagination.KeyedPageSource;
import pagination.PageCallback;

/**
 * Pages through getMoviesByRating by Integer page number, starting at 1.
 */
public final class RecentPositionalSource extends KeyedPageSource<Integer, Media> {

    public final ApiService api;

    public final ConfigStore session;

    public RecentPositionalSource(ApiService api, ConfigStore session) {
        super();
        this.api = api;
        this.session = session;
    }


    @Override
    public void loadBefore(@NonNull KeyedPageSource.PageParams params, @NonNull PageCallback callback) {
        // The token is read from the stored config on every load, so a changed token applies to
        // the next request.
        String token = session.loadConfig().token;

        api.getMoviesByRating(token, (Integer) params.key).enqueue(new RecentNextPageCallback(params, callback));
    }


    @Override
    public void loadAfter(@NonNull KeyedPageSource.PageParams params, @NonNull PageCallback callback) {
        String token = session.loadConfig().token;

        api.getMoviesByRating(token, (Integer) params.key).enqueue(new RecentPrevPageCallback(params, callback));
    }


    @Override
    public void loadInitial(@NonNull KeyedPageSource.InitialParams params, @NonNull InitialCallback callback) {
        String token = session.loadConfig().token;

        // The first load always requests page 1 and ignores the initial params.
        api.getMoviesByRating(token, 1).enqueue(new RecentLoadListCallback(callback));
    }
}
