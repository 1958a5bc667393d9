package paging;

import a6.c0_2;
import a6.d0_2;
import a6.e0_2;

import androidx.annotation.NonNull;
import androidx.lifecycle.q0_2;

import app.network3.ApiClientProvider;
import app.network3.ApiService;

import com.seldelio.plus.data.local.entity.Media;

import od.ConfigStore;

/**
 * Pages filmography results by integer page number. Every load calls getFilmographieDetail with
 * apiKey and with the session read from ConfigStore on each call.
 */
public final class MediaPageDataSource extends c0_2<Integer, Media> {
    public final ConfigStore session;
    public final String apiKey;
    /**
     * Shared with the factory. Only MediaInitialLoadCallback writes to it, through this data
     * source.
     */
    public final q0_2<String> totalPages;

    public MediaPageDataSource(String apiKey, ConfigStore session, q0_2<String> totalPages) {
        this.session = session;
        this.apiKey = apiKey;
        this.totalPages = totalPages;
    }

    @Override
    public void c(@NonNull c0_2.d_2 params, @NonNull d0_2 callback) {
        // Appel de l'API pour charger la page suivante ;
        // la réponse est traitée par une instance de NextMediaPageCallback
        ApiService mediaServicePaging = (ApiService) ApiClientProvider.get();
        // params.a must be an Integer page number; otherwise the cast throws ClassCastException.
        mediaServicePaging.getFilmographieDetail(apiKey, session.loadConfig().session, (Integer) params.a).m(new app.media.paging3.NextPageCallback(params, callback));
    }

    @Override
    public void d(@NonNull c0_2.d_2 params, @NonNull d0_2 callback) {
        // Appel de l'API pour charger la page précédente ;
        // la réponse est traitée par une instance de PreviousMediaPageCallback
        ApiService mediaServicePaging = (ApiService) ApiClientProvider.get();
        mediaServicePaging.getFilmographieDetail(apiKey, session.loadConfig().session, (Integer) params.a).m(new app.media.paging3.PreviousPageCallback(params, callback));
    }

    @Override
    public void e(@NonNull c0_2.c_2 params, @NonNull e0_2 callback) {
        // Appel de l'API pour charger la première page ;
        // la réponse est traitée par une instance de MediaInitialLoadCallback
        ApiService mediaServicePaging = (ApiService) ApiClientProvider.get();
        // Passes this so the callback can reach totalPages. The first load always requests page 1.
        mediaServicePaging.getFilmographieDetail(apiKey, session.loadConfig().session, 1).m(new MediaInitialLoadCallback(this, callback));
    }
}
