package paging;

import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.network3.ApiClientProvider;
import app.network3.ApiService;

import com.seldelio.plus.data.local.entity.Media;

import od.ConfigStore;

/**
 * Pages filmography results by integer page number. Every load calls getFilmographieDetail with
 * apiKey and with the session read from ConfigStore on each call.
 */
public final class MediaPageDataSource extends PageKeyedDataSource<Integer, Media> {
    public final ConfigStore session;
    public final String apiKey;
    /**
     * Shared with the factory. Only MediaInitialLoadCallback writes to it, through this data
     * source.
     */
    public final MutableLiveData<String> totalPages;

    public MediaPageDataSource(String apiKey, ConfigStore session, MutableLiveData<String> totalPages) {
        this.session = session;
        this.apiKey = apiKey;
        this.totalPages = totalPages;
    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        // Appel de l'API pour charger la page suivante ;
        // la réponse est traitée par une instance de NextMediaPageCallback
        ApiService mediaServicePaging = (ApiService) ApiClientProvider.get();
        // params.key must be an Integer page number; otherwise the cast throws ClassCastException.
        mediaServicePaging.getFilmographieDetail(apiKey, session.loadConfig().publicText, (Integer) params.key).enqueue(new app.media.paging3.NextPageCallback(params, callback));
    }

    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        // Appel de l'API pour charger la page précédente ;
        // la réponse est traitée par une instance de PreviousMediaPageCallback
        ApiService mediaServicePaging = (ApiService) ApiClientProvider.get();
        mediaServicePaging.getFilmographieDetail(apiKey, session.loadConfig().publicText, (Integer) params.key).enqueue(new app.media.paging3.PreviousPageCallback(params, callback));
    }

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams<Integer> params, @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        // Appel de l'API pour charger la première page ;
        // la réponse est traitée par une instance de MediaInitialLoadCallback
        ApiService mediaServicePaging = (ApiService) ApiClientProvider.get();
        // Passes this so the callback can reach totalPages. The first load always requests page 1.
        mediaServicePaging.getFilmographieDetail(apiKey, session.loadConfig().publicText, 1).enqueue(new MediaInitialLoadCallback(this, callback));
    }
}
