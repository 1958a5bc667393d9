package paging;

import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import app.network3.ApiClientProvider;
import app.network3.ApiService;

import com.seldelio.plus.data.model.credits.Cast;

import od.ConfigStore;

/**
 * Pages cast results by integer page number. All three loads call getCastGenresAll with the same
 * apiKey and with the session read from ConfigStore at call time.
 */
public final class  CastPageDataSource extends PageKeyedDataSource<Integer, Cast> {
    public final ConfigStore session;
    public final String apiKey;

    public CastPageDataSource(String apiKey, ConfigStore session) {
        this.session = session;
        this.apiKey = apiKey;
    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull PageKeyedDataSource.LoadCallback<Integer, Cast> callback) {
        // Appel de l'API pour charger la page suivante ;
        // la réponse est traitée par une instance de NextCastPageCallback
        ApiService mediaServicePaging = (ApiService) ApiClientProvider.get();
        // params.key is the page to fetch. It is cast to Integer, so a key of another type throws
        // ClassCastException.
        mediaServicePaging.getCastGenresAll(apiKey, session.loadConfig().publicText, (Integer) params.key).enqueue(new NextCastPageCallback(params, callback));
    }

    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull PageKeyedDataSource.LoadCallback<Integer, Cast> callback) {
        // Appel de l'API pour charger la page précédente ;
        // la réponse est traitée par une instance de PreviousCastPageCallback
        ApiService mediaServicePaging = (ApiService) ApiClientProvider.get();
        mediaServicePaging.getCastGenresAll(apiKey, session.loadConfig().publicText, (Integer) params.key).enqueue(new PreviousCastPageCallback(params, callback));
    }

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams<Integer> params, @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, Cast> callback) {
        // Appel de l'API pour charger la première page ;
        // la réponse est traitée par une instance de CastInitialLoadCallback
        ApiService mediaServicePaging = (ApiService) ApiClientProvider.get();
        // The first load always asks for page 1, whatever params holds.
        mediaServicePaging.getCastGenresAll(apiKey, session.loadConfig().publicText, 1).enqueue(new CastInitialLoadCallback(callback));
    }
}
