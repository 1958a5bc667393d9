package paging;

import a6.c0_2;
import a6.d0_2;
import a6.e0_2;

import androidx.annotation.NonNull;

import app.network3.ApiClientProvider;
import app.network3.ApiService;

import com.seldelio.plus.data.model.credits.Cast;

import od.ConfigStore;

/**
 * Pages cast results by integer page number. All three loads call getCastGenresAll with the same
 * apiKey and with the session read from ConfigStore at call time.
 */
public final class  CastPageDataSource extends c0_2<Integer, Cast> {
    public final ConfigStore session;
    public final String apiKey;

    public CastPageDataSource(String apiKey, ConfigStore session) {
        this.session = session;
        this.apiKey = apiKey;
    }

    @Override
    public void c(@NonNull c0_2.d_2 params, @NonNull d0_2 callback) {
        // Appel de l'API pour charger la page suivante ;
        // la réponse est traitée par une instance de NextCastPageCallback
        ApiService mediaServicePaging = (ApiService) ApiClientProvider.get();
        // params.a is the page to fetch. It is cast to Integer, so a key of another type throws
        // ClassCastException.
        mediaServicePaging.getCastGenresAll(apiKey, session.loadConfig().session, (Integer) params.a).m(new NextCastPageCallback(params, callback));
    }

    @Override
    public void d(@NonNull c0_2.d_2 params, @NonNull d0_2 callback) {
        // Appel de l'API pour charger la page précédente ;
        // la réponse est traitée par une instance de PreviousCastPageCallback
        ApiService mediaServicePaging = (ApiService) ApiClientProvider.get();
        mediaServicePaging.getCastGenresAll(apiKey, session.loadConfig().session, (Integer) params.a).m(new PreviousCastPageCallback(params, callback));
    }

    @Override
    public void e(@NonNull c0_2.c_2 params, @NonNull e0_2 callback) {
        // Appel de l'API pour charger la première page ;
        // la réponse est traitée par une instance de CastInitialLoadCallback
        ApiService mediaServicePaging = (ApiService) ApiClientProvider.get();
        // The first load always asks for page 1, whatever params holds.
        mediaServicePaging.getCastGenresAll(apiKey, session.loadConfig().session, 1).m(new CastInitialLoadCallback(callback));
    }
}
